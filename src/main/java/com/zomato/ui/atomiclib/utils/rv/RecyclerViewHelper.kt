package com.zomato.ui.atomiclib.utils.rv

/** Helps a list scroll to a position once its rows are laid out. */
class RecyclerViewHelper
