package com.application.zomato.language.sideProfile.genericForm

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** A form page built from the server's fields, submitted by its bottom button. */
class GenericFormActivity : AppCompatActivity() {
    var adapter: UniversalAdapter? = null
    private val viewModel by lazy { ViewModelProvider(this).get(GenericFormViewModel::class.java) }

    fun provideViewModel() = viewModel

    fun handleActionItem(action: ActionItemData) {
        CrystalActionUtils.handleActionItem(action, this, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }

    /** The loader shown while the form waits for the media picker or the server. */
    var loaderView: View? = null

    fun setLoading(loading: Boolean) {
        loaderView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Closes the form; [submitted] tells the caller whether it was sent. */
    fun handleClose(submitted: Boolean) {
        setResult(if (submitted) RESULT_OK else RESULT_CANCELED)
        finish()
    }
}
