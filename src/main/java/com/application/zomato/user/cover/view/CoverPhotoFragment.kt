package com.application.zomato.user.cover.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.overlay.NitroOverlay

/** The page where the user picks a cover photo, with its loading/error overlay. */
class CoverPhotoFragment : Fragment() {
    class Binding(val overlay: NitroOverlay)

    lateinit var binding: Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Binding(NitroOverlay(inflater.context))
        return binding.overlay
    }
}
