package com.zomato.android.zcommons.anim

/** The progress shown while a dining order is placed. */
class DineActionProgressData
