package com.zomato.android.locationkit.utils;

/** The kind of location search a screen opens. */
public enum SearchType {
    DEFAULT
}
