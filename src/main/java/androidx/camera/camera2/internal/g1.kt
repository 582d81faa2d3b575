package androidx.camera.camera2.internal

import com.application.zomato.gold.newgold.cart.views.GoldCartFragment

/** Work posted to a view's queue; [kind] selects it: 23 keeps the Gold cart's content clear of its cart button. */
class g1(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            23 -> {
                val fragment = target as GoldCartFragment
                val view = fragment.view ?: return
                val buttonHeight = fragment.binding?.cartButton?.height ?: 0
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, buttonHeight)
            }
        }
    }
}
