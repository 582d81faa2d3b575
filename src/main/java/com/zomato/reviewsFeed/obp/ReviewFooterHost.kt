package com.zomato.reviewsFeed.obp

import com.zomato.ui.atomiclib.data.button.ButtonData

/** A screen that draws the reviews page's footer buttons itself. */
interface ReviewFooterHost {
    fun setFooterData(buttons: List<ButtonData>, primaryButton: ButtonData)
}
