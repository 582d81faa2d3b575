package com.zomato.ui.lib.data.listing

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A text row with a tag. */
class TextTagItemData(
    val title: TextData? = null,
    val tag: TextData? = null,
    val clickAction: ActionItemData? = null,
    private val bottomContainer: BottomContainerData? = null,
) : Serializable {
    fun getBottomContainerData(): BottomContainerData? = bottomContainer

    /** The row's bottom strip: its id and a right icon. */
    class BottomContainerData(private val id: String? = null, private val rightIcon: IconData? = null) : Serializable {
        fun getId(): String? = id
        fun getRightIcon(): IconData? = rightIcon
    }
}
