/*
 * Applies state changes on the confirm-location screen: visibility of the no-content view and
 * header, the selection, messages, zoom and progress on the host's search view, and a yes/no
 * confirmation dialog. Each instance serves one observed stream, chosen by switchId, and casts the
 * Any? value to that stream's type. Some branches forward the value to the fragment's view model
 * instead of touching views.
 */
package com.zomato.library.locations.address.v2.views

import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.google.android.gms.maps.model.LatLngBounds
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.zcommons.utils.ContextThemeUtils
import com.zomato.library.locations.address.v2.models.LocationViewState
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.dialog.AlertDialog

/**
 * Shared observer for the confirm-location screen; [switchId] selects which observed value is handled.
 */
class ConfirmLocationStateObserver(
    private val fragment: ConfirmLocationFragment,
    private val switchId: Int
) : Observer<Any?> {
    
    override fun onChanged(data: Any?) {
        when(switchId) {
            0 -> {
                // Expects a non-null Boolean, since the !! below throws on null.
                val visible = data as Boolean?
                fragment.noContentView?.visibility = if (visible!!) View.VISIBLE else View.GONE
            }
            1 -> {
                val state = data as LocationViewState?
                when (state) {
                    is LocationViewState.LocationSelected -> {
                        // A LocationSelected state with a null location does nothing.
                        state.location?.let {
                            fragment.hostRef?.get()?.getSearchView()?.selectLocation(
                                it
                            )
                        }
                    }
                    is LocationViewState.SearchResultSelected -> {
                        fragment.hostRef?.get()?.getSearchView()?.onSearchResultSelected(
                            state
                        )
                    }
                    // LocationCleared is matched by equality rather than by type check.
                    LocationViewState.LocationCleared -> {
                        fragment.hostRef?.get()?.getSearchView()?.onLocationCleared()
                    }
                    // A null state is an explicit no-op, which keeps the when exhaustive over
                    // LocationViewState?.
                    null -> {}
                }
            }
            2 -> {
                fragment.hostRef?.get()?.getSearchView()?.showMessage(
                    data as MessageData?
                )
            }
            3 -> {
                // The pair holds the title first and the message second. A null pair shows no
                // dialog.
                val pair = data as Pair<String, String>?
                if (pair != null) {
                    // The dialog is built on the fragment's activity, wrapped in AppTheme.
                    val pBuilder = AlertDialog.Builder(
                        ContextThemeUtils.getThemedContext(
                        R.style.AppTheme,
                        fragment.activity
                    ))
                    pBuilder.title = pair.first
                    pBuilder.message = pair.second
                    pBuilder.setNegativeButtonText(R.string.no)
                    pBuilder.setPositiveButtonText(R.string.yes)
                    // Taps on the yes and no buttons go to a ConfirmLocationDialogListener bound
                    // to this fragment.
                    pBuilder.listener = ConfirmLocationDialogListener(fragment)
                    // Because the shown dialog is not cancelable, back presses and outside taps do
                    // not dismiss it, so it can only be closed with its buttons.
                    pBuilder.show().setCancelable(false)
                }
            }
            4 -> {
                fragment.viewmodel.setButtonData(data as ButtonData?)
            }
            5 -> {
                // A null pair throws at !! before it reaches the view model.
                fragment.viewmodel.showCityPair((data as Pair<String, String>?)!!)
            }
            6 -> {
                if (fragment.headerView != null) {
                    // If the header has no title1 child, the text is not set.
                    val header1 = fragment.headerView!!.findViewById<ZTextView>(R.id.title1)
                    header1?.text = data as String?
                }
            }
            7 -> {
                fragment.hostRef?.get()?.getSearchView()?.zoomToBounds(
                    data as LatLngBounds?
                )
            }
            8 -> {
                // The value is ignored: any emission hides the host's progress indicator.
                fragment.hostRef?.get()?.setProgressVisible(false)
            }
            else -> {
                // Handles every switchId other than 0–8. A false or null value hides the header.
                if (fragment.headerView != null) {
                    fragment.headerView!!.visibility = if (data as Boolean? == true) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
