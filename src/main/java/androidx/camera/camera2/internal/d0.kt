package androidx.camera.camera2.internal

import android.view.View
import com.application.zomato.user.profile.beenhere.BeenHereFragment

/** A retry tap; [kind] selects the page: 6 asks the been-here list again. */
class d0(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            6 -> (target as BeenHereFragment).fetchData()
        }
    }
}
