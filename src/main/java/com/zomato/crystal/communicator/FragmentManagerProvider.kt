package com.zomato.crystal.communicator

import androidx.fragment.app.FragmentManager

/** Gives the order-tracking kit the fragment manager to show its sheets in. */
interface FragmentManagerProvider {
    fun provideFragmentManager(): FragmentManager?
}
