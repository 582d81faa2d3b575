package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.image.ImageData

/** One rating choice of the chat's feedback row, with its image for each state. */
class FeedbackRatingViewData(var selected: Boolean, val selectedData: ImageData?, val unSelectedData: ImageData?)
