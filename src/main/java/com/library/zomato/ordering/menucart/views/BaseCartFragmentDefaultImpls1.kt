/*
 * Adapts the cart fragment's upload and audio view models to AudioInstructionsLiveDataProvider,
 * passing each LiveData value to the given callback while the weakly held lifecycle owner is still
 * alive.
 */
package com.library.zomato.ordering.menucart.views

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.AudioInstructionsLiveDataProvider
import java.lang.ref.WeakReference

class BaseCartFragmentDefaultImpls1(val fragment: BaseCartFragment) : AudioInstructionsLiveDataProvider {
    override fun observeUploadUrlLD(viewLifecycleOwnerWR: WeakReference<LifecycleOwner>, callback: (String) -> Unit) {
        // If the owner has been collected, or uploadUrlLD() returns null, nothing is observed and
        // the callback never fires.
        viewLifecycleOwnerWR.get()?.let { lifecycleOwner ->
            fragment.uploadViewModel().uploadUrlLD()?.observe(
                lifecycleOwner,
                Observer { callback(it) }
            )
        }
    }

    override fun observeMaxAudioTimeLD(viewLifecycleOwnerWR: WeakReference<LifecycleOwner>, callback: (Int) -> Unit) {
        viewLifecycleOwnerWR.get()?.let { lifecycleOwner ->
            fragment
                .audioViewModel()
                .maxAudioTimeLD()
                .observe(lifecycleOwner, Observer { callback(it) })
        }
    }
}
