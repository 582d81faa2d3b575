package com.library.zomato.ordering.menucart.views

/** Once the V4 button is laid out, it is moved up by the fab offset, clear of the checkout bar. */
class FabPositionRunnable(private val fragment: MenuFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) fragment.fabV4Layout?.translationY = -fragment.fabOffset.toFloat()
    }
}
