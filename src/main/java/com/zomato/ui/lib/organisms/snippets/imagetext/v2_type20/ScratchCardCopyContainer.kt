package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** The scratch card's code with its copy icon. */
class ScratchCardCopyContainer(val copyIcon: IconData? = null) : Serializable
