package com.library.zomato.ordering.data

/** The menu's bottom buttons. */
class BottomButtons
