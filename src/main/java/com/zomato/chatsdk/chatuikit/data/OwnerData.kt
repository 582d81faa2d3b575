package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Who wrote a message: this user (SENDER) or another (RECEIVER). */
enum class OwnerType { SENDER, RECEIVER }

/** A chat participant as the bubbles and lists show them. */
class OwnerData(val ownerType: OwnerType, val id: Int, val rsId: String, val img: ImageData?, val label: TextData?) : Serializable
