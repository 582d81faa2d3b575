package com.zomato.android.zmediakit.photos.photos.viewmodel

/** Holds the photos screen's view model. */
interface PhotosViewModelHolder {
    val viewModel: PhotosViewModel

    /** The photos screen's model: its state and its view. */
    class PhotosViewModel(val view: Any?) {
        val state = State()
    }

    /** The chosen photo and the screen's step. */
    class State {
        var finalizedUrl: String? = null
        var step = 0
            private set

        fun updateState(step: Int) {
            this.step = step
        }
    }
}
