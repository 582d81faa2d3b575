package com.zomato.ui.lib.data.video

import java.io.Serializable

/** What a share sends. */
class ShareData(val sharableText: String?) : Serializable
