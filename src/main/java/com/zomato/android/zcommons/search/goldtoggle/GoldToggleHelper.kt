/*
 * Builds a new Switch in the container on each bind, dropping whatever it held, and passes every
 * checked change to that bind's listener.
 */
package com.zomato.android.zcommons.search.goldtoggle

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch

/** Shows the membership toggle in its container and reports each switch to the listener. */
class GoldToggleHelper(val container: View) {

    interface ToggleListener {
        fun onToggleChanged(isOn: Boolean)
    }

    var toggle: CompoundButton? = null
        private set

    fun bind(data: ToggleData, listener: ToggleListener) {
        // If the container is not a ViewGroup, bind does nothing and toggle keeps its previous
        // switch.
        val group = container as? ViewGroup ?: return
        group.removeAllViews()
        container.visibility = View.VISIBLE
        toggle = Switch(container.context).apply {
            text = data.title
            isChecked = data.isToggled
            // This is attached after isChecked is set, so the starting state is not reported.
            setOnCheckedChangeListener { _, isChecked -> listener.onToggleChanged(isChecked) }
        }.also { group.addView(it) }
    }
}
