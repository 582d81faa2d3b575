package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.MultiTargetClickListener

/** The search page over the menu; its close button closes it. */
class MenuSearchFragment : DialogFragment() {
    var viewModel: ViewModel? = null

    companion object {
        const val TAG = "MenuSearchFragment"
    }

    class ViewModel {
        val searchVisible = MutableLiveData<Boolean>()

        fun setSearchVisible(visible: Boolean) {
            searchVisible.value = visible
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            id = R.id.menu_search_close_button
            setText(R.string.menu_search_close)
            setOnClickListener(MultiTargetClickListener(this@MenuSearchFragment, 13))
        }
}
