package com.zomato.ui.atomiclib.utils

/** The payload of a row change that only selects or deselects the row. */
class SelectSnippetPayload(val isSelected: Boolean)
