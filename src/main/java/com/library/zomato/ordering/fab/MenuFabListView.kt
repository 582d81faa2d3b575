package com.library.zomato.ordering.fab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.exoplayer.t0
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The list of the menu's categories that the category button opens; one of them is selected. */
class MenuFabListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The list's own button: its title in a container, the arrow beside it and its shadow. isShown
     * tells that the list is shown through the V4 button instead.
     */
    inner class ViewHolder(val titleText: TextView?, val container: View, val arrow: View, val shadowView: View) {
        var isShown = false
        var buttonData: MenuFabButtonData? = null

        /** The rows show only while the list is open; the container carries the image of the state, collapsed or open. */
        fun updateState(isCollapsed: Boolean) {
            collapsed = isCollapsed
            rows.forEach { it.visibility = rowVisibility }
            val images = buttonData?.fabImageData
            container.contentDescription = (if (isCollapsed) images?.collapseStateImage else images?.expandStateImage)?.url
        }
    }

    private val buttonContainer = FrameLayout(context)
    var viewHolder: ViewHolder? = ViewHolder(TextView(context), buttonContainer, View(context), View(context))
    var selectedMenuId: String? = null
        private set
    private var items: List<UniversalRvData> = emptyList()
    private val rows = mutableListOf<View>()
    private var collapsed = true
    private val rowVisibility get() = if (collapsed) View.GONE else View.VISIBLE
    private val shadow = View(context)
    /** Told of the category a row's tap picks. */
    var listener: FabListAdapter.FabListListener? = null

    init {
        orientation = VERTICAL
        viewHolder?.let { holder ->
            buttonContainer.addView(holder.shadowView, FrameLayout.LayoutParams(0, 0))
            buttonContainer.addView(holder.arrow)
            buttonContainer.addView(holder.titleText)
        }
        // The list's own button opens and closes it.
        buttonContainer.setOnClickListener { viewHolder?.updateState(!collapsed) }
    }

    fun setList(list: List<UniversalRvData>) {
        items = list
        removeAllViews()
        rows.clear()
        list.forEachIndexed { index, item ->
            addView(TextView(context).apply {
                text = (item as? MenuFab.FabListData)?.name ?: (item as? MenuFab.FabListDataV2)?.name
                visibility = rowVisibility
                if (item is MenuFab.FabListData) setOnClickListener { post(t0(listener, index, item, 3)) }
            }.also(rows::add))
        }
        addView(shadow, LayoutParams(LayoutParams.MATCH_PARENT, 4))
        addView(buttonContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTabSnippetType5Data(data: TabSnippetType5Data) {
        addView(TextView(context).apply { text = data.title; visibility = rowVisibility }.also(rows::add), 0)
    }

    /** The V4 button opens and closes this list. */
    fun setFabV4click(fabV4Layout: View?) {
        fabV4Layout?.setOnClickListener { viewHolder?.updateState(!collapsed) }
    }

    fun setFabTabsShadowVisibility(visible: Boolean) {
        shadow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun selectMenu(menuId: String) {
        selectedMenuId = menuId
        items.forEachIndexed { index, item ->
            val id = (item as? MenuFab.FabListData)?.menuId ?: (item as? MenuFab.FabListDataV2)?.firstItemMenuID
            rows.getOrNull(index)?.isSelected = id == menuId
        }
    }
}
