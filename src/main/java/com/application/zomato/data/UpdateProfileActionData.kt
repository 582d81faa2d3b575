package com.application.zomato.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** An action that updates the user's profile; its image is played over the home's location bar. */
class UpdateProfileActionData(
    @SerializedName("image") val image: ImageData? = null,
) : Serializable
