package com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces

import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/** What an audio instruction snippet observes: where its recording went and how long one may be. */
interface AudioInstructionsLiveDataProvider {
    fun observeUploadUrlLD(viewLifecycleOwnerWR: WeakReference<LifecycleOwner>, callback: (String) -> Unit)
    fun observeMaxAudioTimeLD(viewLifecycleOwnerWR: WeakReference<LifecycleOwner>, callback: (Int) -> Unit)
}
