package com.zomato.android.zcommons.dialogs

import java.io.Serializable

/** What a showcase dialog shows beside its image. */
data class ShowcaseViewObject(val title: String? = null) : Serializable
