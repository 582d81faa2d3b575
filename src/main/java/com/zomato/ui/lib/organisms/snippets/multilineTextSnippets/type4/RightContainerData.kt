package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import java.io.Serializable

/** A right container that switches between a masked and an unmasked state (a hidden code and the code). */
class RightContainerData(
    var currentState: String? = null,
    val maskedState: StateData? = null,
    val unMaskedState: StateData? = null,
) : Serializable
