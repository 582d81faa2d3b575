package com.application.zomato.brandreferral.view

import androidx.appcompat.app.AppCompatActivity
import com.zomato.android.zcommons.overlay.NitroOverlay

/** The brand referral page; its messages show as toasts while it is alive. */
class BrandReferralActivity : AppCompatActivity() {
    var nitroOverlay: NitroOverlay? = null
}
