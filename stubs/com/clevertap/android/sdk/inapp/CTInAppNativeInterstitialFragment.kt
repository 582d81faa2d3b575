package com.clevertap.android.sdk.inapp

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Stand-in for CleverTap's interstitial in-app fragment (not served), with the members under the short names the
 * app's click listener uses: its media (o), close (l) and controls (q) views, their layout params (s, t, r), the
 * full-screen dialog (k), whether the media is full screen (j), and Rj, which puts the media back.
 */
class CTInAppNativeInterstitialFragment : Fragment() {
    @JvmField var j = false
    lateinit var k: Dialog
    lateinit var l: View
    lateinit var o: View
    lateinit var q: View
    @JvmField var r: ViewGroup.LayoutParams? = null
    @JvmField var s: ViewGroup.LayoutParams? = null
    @JvmField var t: ViewGroup.LayoutParams? = null

    fun Rj() {
        j = false
        k.dismiss()
    }
}
