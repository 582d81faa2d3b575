package com.library.zomato.ordering.searchv14.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/** The search page's billboard: its image or media, texts, overlay, game button, header list and counter. */
class BillboardInfo(
    val image: ImageData? = null,
    val media: BillboardMedia? = null,
    val clickAction: ActionItemData? = null,
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val bgColor: ColorData? = null,
    val overlayData: BillboardOverlayData? = null,
    val bottomAnimatedButton: AnimatedButtonData? = null,
    val headerItem: HeaderItem? = null,
    val headerCounterData: HeaderCounterData? = null,
    val headerBgColor: ColorData? = null,
)

/** The billboard's media: a video or an image. */
class BillboardMedia(val video: NetworkVideoData? = null, val image: ImageData? = null) {
    val mediaData: Any? get() = video ?: image
}

/** The list shown in the billboard's header. */
class HeaderItem(val snippetData: SnippetItemListResponse? = null)

/** Texts and an image laid over the billboard, at [alignment] ("left", "center"...). */
class BillboardOverlayData(
    val bottomStartImage: ImageData? = null,
    val bottomStartTitle: TextData? = null,
    val bottomStartSubtitle1: TextData? = null,
    val alignment: String? = null,
)

/** The button under the billboard that opens a game. */
class AnimatedButtonData(val text: String? = null, val clickAction: ActionItemData? = null)

/** The counter over the header ("1,234 orders today"). */
class HeaderCounterData(var shouldAnimateCounter: Boolean? = null, val bottomContainer: CounterContainer? = null)

class CounterContainer(val counterData: CounterData? = null)

class CounterData(val counterValue: Long? = null)
