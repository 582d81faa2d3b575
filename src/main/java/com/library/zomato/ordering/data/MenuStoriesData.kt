package com.library.zomato.ordering.data

/** The restaurant's stories shown over the menu. */
class MenuStoriesData
