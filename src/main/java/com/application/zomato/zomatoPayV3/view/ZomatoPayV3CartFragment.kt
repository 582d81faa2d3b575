package com.application.zomato.zomatoPayV3.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.databinding.CartFragmentBinding
import com.application.zomato.zomatoPayV3.viewmodel.ZomatoPayV3CartViewModel

/** The pay cart page. */
class ZomatoPayV3CartFragment : Fragment() {
    lateinit var binding: CartFragmentBinding

    fun handleBackClick() {
        activity?.onBackPressed()
    }

    fun getViewModel() = ViewModelProvider(this).get(ZomatoPayV3CartViewModel::class.java)
}
