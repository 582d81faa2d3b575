package com.zomato.ui.atomiclib.data.image

import java.io.Serializable

/** An image sent by the server: its address. */
open class ImageData(var url: String? = null) : Serializable
