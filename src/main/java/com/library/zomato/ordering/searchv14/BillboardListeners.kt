package com.library.zomato.ordering.searchv14

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingHelper
import com.zomato.ui.lib.organisms.snippets.helper.ImpressionTrackingDecoration
import com.zomato.ui.lib.organisms.snippets.helper.ScrollTrackingDecoration
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** A tap on the billboard runs its action. */
class BillboardClickListener(val fragment: SearchV14Fragment, val action: ActionItemData) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.getViewModel().handleClickAction(action)
}

/** The third header icon runs its action. */
class ThirdActionClickListener(val fragment: SearchV14Fragment, val action: ActionItemData) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.getViewModel().handleClickAction(action)
}

/** A tap on the billboard's video is tracked and runs the billboard's action when it has one. */
class BillboardVideoInteraction(val fragment: SearchV14Fragment) : MediaSnippetType1VideoVM.Interaction {
    override fun onVideoClicked(data: MediaSnippetType1VideoData?) {
        OrderingUiKitHelper.trackVideoEvent(data?.from, "tap", null, null, null)
        fragment.getViewModel().billboardLD.value?.billboardInfo?.clickAction?.let { fragment.getViewModel().handleClickAction(it) }
    }
}

/** A billboard animation that fails to load falls back to the image view. */
class BillboardExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>, val fragment: SearchV14Fragment) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        fragment.billboardLottieView?.visibility = View.GONE
        fragment.billboardImageView?.visibility = View.VISIBLE
    }
}

/** The billboard's header list scrolls sideways only when it holds more than one item. */
class BillboardScrollEnabledProvider(val fragment: SearchV14Fragment) : () -> Boolean {
    override fun invoke(): Boolean = fragment.getBillboardAdapter().itemCount > 1
}

/** The billboard's header items are spaced 8dp apart, with 16dp at the list's ends. */
class BillboardHeaderSpacingConfiguration(val adapter: UniversalAdapter) : SpacingHelper.SpacingConfigurationProvider {
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration {
        val density = view.resources.displayMetrics.density
        return SpacingConfiguration(
            ((if (position == 0) 16 else 4) * density).toInt(), 0,
            ((if (position == adapter.itemCount - 1) 16 else 4) * density).toInt(), 0)
    }
}

/** The header list's sideways scrolls are tracked. */
class BillboardScrollListener(val fragment: SearchV14Fragment, val recyclerView: RecyclerView) : ScrollTrackingDecoration.Listener {
    override fun onScrolled(dx: Int) {
        if (dx != 0) OrderingUiKitHelper.trackInteraction(recyclerView.adapter, "billboard_scrolled", null, null, null)
    }
}

/** Each header item shown is tracked once. */
class BillboardImpressionListener(val fragment: SearchV14Fragment) : ImpressionTrackingDecoration.Listener {
    override fun onImpression(position: Int) {
        fragment.getBillboardAdapter().getItem(position)?.let { OrderingUiKitHelper.trackInteraction(it, "impression", null, null, null) }
    }
}

/** After the header list is shown: the app bar is laid out again for its new height ([kind] 1). */
class SearchHeaderRunnable(val fragment: SearchV14Fragment, val kind: Int) : Runnable {
    override fun run() {
        fragment.appBarLayout?.requestLayout()
    }
}

/** After the toolbar takes its new height: the collapsed header keeps that height ([kind] 2). */
class SearchToolbarRunnable(val fragment: SearchV14Fragment, val kind: Int) : Runnable {
    override fun run() {
        fragment.collapsingToolbarContainer?.minimumHeight = fragment.toolbar?.height ?: 0
    }
}
