/*
 * Inflates the welcome layout, finds its views and binds them to a DineWelcomeViewModelImpl built
 * for the res_id argument. The view model keeps three LiveData streams: the overlay, the click
 * actions and the page data. A successful page shows the content, its title and its button.
 * ViewModelProvider keeps the view model across view recreation, so its load starts once for each
 * view model, not once for each view.
 */
package com.library.zomato.ordering.dine.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.y
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.login.OnClickDispatcher
import com.library.zomato.ordering.dine.welcome.data.DineWelcomePageData
import com.library.zomato.ordering.dine.welcome.domain.DineWelcomeViewModelImpl
import com.zomato.android.zcommons.overlay.NitroOverlay
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * The dine-in welcome page of the restaurant its arguments name: while the page loads, and when
 * it fails, its overlay says so (DispatchingObserver, kind 0); loaded, it greets and offers its button.
 */
class DineWelcomeFragment : Fragment() {
    var viewModel: DineWelcomeViewModelImpl? = null
    lateinit var overlay: NitroOverlay
    lateinit var content: View
    lateinit var title: ZTextView
    lateinit var button: ZButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dine_welcome, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        overlay = view.findViewById(R.id.dine_welcome_overlay)
        content = view.findViewById(R.id.dine_welcome_content)
        title = view.findViewById(R.id.dine_welcome_title)
        button = view.findViewById(R.id.dine_welcome_button)
        // A tap on the error overlay retries.
        overlay.setOnClickListener { overlay.data?.ncvRefreshClickListener?.onClick(it) }
        // Read before the factory is built, so the factory captures the value. The factory runs
        // only when no view model is stored for this fragment yet.
        val resId = arguments?.getString(ARG_RES_ID)
        val vm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DineWelcomeViewModelImpl(resId) as T
        }).get(DineWelcomeViewModelImpl::class.java)
        viewModel = vm
        // Bound to viewLifecycleOwner, so observers detach with the view and are not added twice
        // when the view is recreated.
        vm.overlayLD.observe(viewLifecycleOwner, DispatchingObserver(this, 0))
        vm.actionEvent.observe(viewLifecycleOwner, y(this, 22))
        vm.dataLD.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            val resource = it as Resource<DineWelcomePageData>?
            val page = resource?.data.takeIf { resource?.status == Resource.Status.SUCCESS }
            // Hidden while loading, on error, or when a success carries no data.
            content.visibility = if (page != null) View.VISIBLE else View.GONE
            // With no page, the title and button keep their earlier contents behind the hidden
            // content.
            page ?: return@observe
            title.text = page.title?.text
            button.setButtonData(page.button)
            // Set again on each success, so a tap carries the button of the latest page.
            button.setOnClickListener(OnClickDispatcher(22, this, page.button))
        }
    }

    companion object {
        /**
         * Key shared with DineWelcomeActivity, which fills it from the intent.
         */
        const val ARG_RES_ID = "res_id"
    }
}
