// Stand-in for constraintlayout 2.x's MotionLayout: the 2.x library's resources are refused by Debian's aapt,
// so the build keeps constraintlayout 1.1.3. A ConstraintLayout that keeps one ConstraintSet per state id
// (no motion scene is read and nothing animates).
package androidx.constraintlayout.motion.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

open class MotionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val constraintSets = HashMap<Int, ConstraintSet>()

    fun getConstraintSet(id: Int): ConstraintSet? = constraintSets[id]

    fun updateState(stateId: Int, set: ConstraintSet) {
        constraintSets[stateId] = set
    }
}
