package androidx.camera.camera2.internal

import android.view.View
import com.application.zomato.user.profile.beenhere.BeenHereFragment
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel
import com.zomato.reviewsFeed.obp.ObpBaseFragment

/**
 * A retry tap; [kind] selects the page: 6 asks the been-here list again, 13 reloads a generic listing (offline
 * error), 16 loads the OBP page again (its no-content view goes).
 */
class d0(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            6 -> (target as BeenHereFragment).fetchData()
            13 -> (target as GenericListingViewModel).reload()
            16 -> {
                val fragment = target as ObpBaseFragment
                fragment.noContentView?.visibility = View.GONE
                fragment.loadData()
            }
        }
    }
}
