package com.application.zomato.tabbed.data

import com.zomato.android.zcommons.tabbed.data.ActionBarItemData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The side drawer's header: the user's image block, texts, the top and bottom containers, a subtitle, a bottom button and what a screen reader says of it. */
class HeaderData(
    val image: HeaderImageData? = null,
    val rightText: TextData? = null,
    val rightSubtext1: TextData? = null,
    val leftSubtext1: SubtextData? = null,
    val leftSubtext2: SubtextData? = null,
    val rightSubtext2: SubtextData? = null,
    val rightSubtext3: SubtextData? = null,
    val topContainer: TopContainer? = null,
    val bottomContainer: BottomContainer? = null,
    val subtitle: TextData? = null,
    val bottomButton: ButtonData? = null,
    val contentDescription: ContentDescriptionData? = null
) : Serializable

/** The header image with its logo, its tap action and the action items at its top right. */
class HeaderImageData(
    val logo: ImageData? = null,
    val clickAction: ActionItemData? = null,
    val topRight: List<ActionBarItemData>? = null
) : Serializable

/** Two lines of text that act together on a tap. */
class SubtextData(
    val topTextData: TextData? = null,
    val bottomTextData: TextData? = null,
    val clickAction: ActionItemData? = null
) : Serializable

/** What a screen reader says of a view. */
class ContentDescriptionData(val accessibilityTextToRead: String? = null) : Serializable
