package com.library.zomato.ordering.menucart.helpers

/** Searches the menu it holds. */
class OfflineSearchHelper
