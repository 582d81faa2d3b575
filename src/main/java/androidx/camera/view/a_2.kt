package androidx.camera.view

import android.view.View
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel

/** A retry tap on a page's error overlay; [kind] selects the page (kind 9: a generic listing, which reloads). */
class a_2(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 9) (target as GenericListingViewModel).reload()
    }
}
