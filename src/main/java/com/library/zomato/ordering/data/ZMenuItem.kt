package com.library.zomato.ordering.data

/** A dish of a menu. */
class ZMenuItem
