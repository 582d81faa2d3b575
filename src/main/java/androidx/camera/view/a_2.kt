package androidx.camera.view

import android.view.View

/** A retry tap on a page's error overlay; [kind] selects the page (kind 9: a generic listing, which reloads through its own screen). */
class a_2(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {}
}
