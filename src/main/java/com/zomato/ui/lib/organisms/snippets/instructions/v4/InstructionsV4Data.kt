package com.zomato.ui.lib.organisms.snippets.instructions.v4

import java.io.Serializable

/** The delivery instructions snippet: its pills, each holding a voice note or a checkbox as [Pill.data]. */
class InstructionsV4Data(val items: List<Pill>? = null) : Serializable {
    class Pill(val data: Serializable? = null) : Serializable
}
