package com.zomato.library.locations.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.firestore.util.e_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The location-correction prompt's sheet (e_2 kind 26) opens as tall as its sections and four spacings. */
@RunWith(RobolectricTestRunner::class)
class LocationCorrectionPromptHeightTest {
    @Test
    fun theSheetPeeksAtItsSectionsAndFourSpacings() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val content = FrameLayout(activity)
        val sheet = FrameLayout(activity).apply { addView(content) }
        activity.setContentView(CoordinatorLayout(activity).apply {
            addView(sheet, CoordinatorLayout.LayoutParams(-1, -2).apply { behavior = BottomSheetBehavior<View>() })
        })
        val prompt = LocationCorrectionPromptFragment()
        activity.supportFragmentManager.beginTransaction().add(prompt, "prompt").commitNow()
        fun section(height: Int) = View(activity).apply {
            measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        }
        prompt.headerContainer = section(60)
        prompt.titleView = section(40)
        prompt.mapContainer = section(300)
        prompt.buttonContainer = section(100)

        e_2(26, prompt, content).run()
        val expected = 500 + 4 * activity.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        assertEquals(expected, BottomSheetBehavior.from(sheet).peekHeight)
        assertEquals(expected, content.layoutParams.height)
    }
}
