package com.zomato.ui.lib.data.action

import java.io.Serializable

/** An action that copies [text]. */
class CopyToClipboardData(val text: String?) : Serializable
