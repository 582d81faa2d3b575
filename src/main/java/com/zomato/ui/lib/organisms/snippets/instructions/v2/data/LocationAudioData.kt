package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import java.io.Serializable

/** A recorded voice instruction; [uploadUrl] is set once it is uploaded. */
class LocationAudioData(var uploadUrl: String? = null) : Serializable
