package com.application.zomato.user.cover.viewmodel

/** The view model of an image on the user's cover-photo page, bound by CoverImageBaseBinding. */
class CoverImageViewModel
