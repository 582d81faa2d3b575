package com.zomato.ui.atomiclib.snippets

import java.io.Serializable

/** A rating: its value and how many rated. */
class RatingSnippetItemData(val rating: String?, val subtitle: String?) : Serializable
