package com.zomato.android.zcommons.referralScratchCard.data

import com.zomato.ui.atomiclib.data.button.ButtonData

/** A scratch card's detail page. */
class DetailedScratchCardData {
    /** The page's bottom strip and its button. */
    class BottomContainerData(val button: ButtonData?)
}
