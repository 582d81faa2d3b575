package com.library.zomato.ordering.zomatoAwards

import android.net.Uri
import android.view.View
import com.pelnenix.pineperks.screens.activities.SelfieValidationView
import com.zomato.library.locations.address.ui.UserAddressAdapter
import com.zomato.library.locations.address.ui.viewholder.UserAddressViewHolder
import java.io.File

/** A click listener whose [kind] picks the tapped button; [first] and [second] are what it acts on. */
class CameraCaptureCallbacks(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The selfie's retake button: the taken selfie is dropped and the camera can capture again.
            1 -> {
                (second as Uri?)?.path?.let { File(it).delete() }
                SelfieValidationView.handleClick((first as SelfieValidationView.Listener).`this$0`, v)
            }
            // An address book row's proceed: the row's address goes to the book.
            20 -> (first as UserAddressViewHolder).addressItem?.let { (second as UserAddressAdapter.AddressActionListener?)?.onAddressProceedClicked(it) }
        }
    }
}
