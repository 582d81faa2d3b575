package com.zomato.ui.lib.organisms.snippets.crystal.type2

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import java.io.Serializable

/** An order-tracking row: image, texts, tag, rating, icons and up to three buttons. */
class CrystalSnippetDataType2(
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val subtitle2: TextData? = null,
    val titleTag: TagData? = null,
    val leftImage: ImageData? = null,
    val rightImage: ImageData? = null,
    val bgImage: ImageData? = null,
    val rightIconData: IconData? = null,
    var ratingSnippet: RatingSnippetItemData? = null,
    val leftButton: ButtonData? = null,
    val middleButton: ButtonData? = null,
    val rightButton: ButtonData? = null,
    val bottomButton: ButtonData? = null,
    val selectedButtonId: String? = null,
    val buttonAlignment: ButtonAlignment? = null,
    val showButtonSeparator: Boolean? = null,
    val shouldRoundButtons: Boolean? = null,
    val shouldUseTextContainerButton: Boolean? = null,
    val clickAction: ActionItemData? = null
) : Serializable
