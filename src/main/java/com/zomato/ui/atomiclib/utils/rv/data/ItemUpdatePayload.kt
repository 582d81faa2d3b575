package com.zomato.ui.atomiclib.utils.rv.data

/** Asks an item's renderer to redraw it; [animate] whether the change animates. */
class ItemUpdatePayload(val animate: Boolean)
