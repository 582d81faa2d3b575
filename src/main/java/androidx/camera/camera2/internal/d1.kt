package androidx.camera.camera2.internal

import android.view.View
import com.application.zomato.user.profile.beenhere.BeenHereFragment
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl

/** A retry tap after a failed load; [kind] selects the page: 3 the been-here list, 5 the menu. */
class d1(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            3 -> (target as BeenHereFragment).fetchData()
            5 -> (target as MenuFragmentViewModelImpl).fetchMenu()
        }
    }
}
