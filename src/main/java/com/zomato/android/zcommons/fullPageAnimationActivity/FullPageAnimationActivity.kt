package com.zomato.android.zcommons.fullPageAnimationActivity

import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Plays a full-page animation; when it is dismissed its actions run and the page may close. */
class FullPageAnimationActivity : AppCompatActivity() {
    val fullPageAnimationData: FullPageAnimationData?
        get() = intent.getSerializableExtra(KEY_DATA) as? FullPageAnimationData

    fun handleActionClick(action: ActionItemData) {
        CrystalActionUtils.resolveActionItem(action, this, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }

    fun exitActivity() {
        finish()
    }

    companion object {
        const val KEY_DATA = "full_page_animation_data"
    }
}
