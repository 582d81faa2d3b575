package com.zomato.crystal.view.snippets.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.camera.camera2.internal.s
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.application.zomato.R

/** The order-tracking page's header: its expanded state leaves room for the header layout when one is shown. */
class CrystalHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MotionLayout(context, attrs) {

    val baseOffset: Int = resources.getDimensionPixelOffset(R.dimen.crystal_header_base_offset)
    var headerLayout: View? = null
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        headerLayout = findViewById(R.id.crystal_header_layout)
        updateState(R.id.expanded, ConstraintSet().apply { clone(this@CrystalHeaderView) })
    }

    /** Sets the expanded state's offsets once laid out, with the header's height when [withHeader]. */
    fun updateExpandedOffsets(withHeader: Boolean) {
        post(s(this, withHeader, 3))
    }
}
