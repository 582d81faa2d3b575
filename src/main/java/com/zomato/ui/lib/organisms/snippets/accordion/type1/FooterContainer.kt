package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** An accordion or timeline footer with its right icon. */
class FooterContainer(val rightIcon: IconData? = null) : Serializable
