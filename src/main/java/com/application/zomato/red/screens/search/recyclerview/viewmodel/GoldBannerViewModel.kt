package com.application.zomato.red.screens.search.recyclerview.viewmodel

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A gold banner row: its button. */
class GoldBannerViewModel(val bannerData: BannerData?) {
    class BannerData(val buttonData: ButtonData?) : Serializable
}
