package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** A scratch card given as a blocker: its image and background animation, and the page snippet ([snippetId]) it becomes. */
class ScratchCardBlockerDataType1(
    val image: ImageData? = null,
    val bgAnimationData: AnimationData? = null,
    val snippetId: String? = null,
    val snippetResponseData: SnippetResponseData? = null,
) : Serializable
