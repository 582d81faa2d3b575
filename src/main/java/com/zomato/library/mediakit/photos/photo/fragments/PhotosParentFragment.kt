package com.zomato.library.mediakit.photos.photo.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.LoadState

/** A restaurant's photos page. */
class PhotosParentFragment : Fragment() {
    var presenter: Presenter? = Presenter()

    class Presenter {
        val loadState = MutableLiveData<LoadState>()

        fun retry() {
            loadState.value = LoadState.LOADING
        }
    }
}
