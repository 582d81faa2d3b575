/*
 * Builds the referral card page in code from the opening deeplink's query: a vertical column of
 * text rows for the reward, the code, a copy row and a redeem row. Taps on the copy row go to a
 * MultiActionClickListener bound to the activity. Taps on the redeem row go to one bound to the
 * card fragment, so that fragment must be attached before the redeem row is wired.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.android.zcommons.genericHeaderFragmentComponents.MultiActionClickListener
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ScratchCardCopyContainer

/**
 * The referral scratch card's detail page (`zomato://referral_scratch_card?code=&reward=&redeem=`): the reward, its
 * code with a copy icon, and an icon that opens where the reward is redeemed, run by the card page's fragment.
 */
class ReferralScratchCardDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data
        val code = uri?.getQueryParameter("code")
        // Its id is the fragment's container, so this layout must be set as content before the
        // fragment is added.
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; id = R.id.referral_card_container }
        fun text(viewId: Int, value: String?) = TextView(this).apply { id = viewId; text = value; setPadding(32, 32, 32, 32); page.addView(this) }
        text(R.id.referral_card_reward, uri?.getQueryParameter("reward")).textSize = 20f
        text(R.id.referral_card_code, code)
        val copyIcon = IconData(code = getString(R.string.referral_card_copy), clickAction = ActionItemData("copy_to_clipboard", CopyToClipboardData(code)))
        text(R.id.referral_card_copy, copyIcon.code).setOnClickListener(MultiActionClickListener(1, this, ScratchCardCopyContainer(copyIcon)))
        setContentView(page)
        // The fragment is added only on first creation, because after a restore the fragment
        // manager recreates it. commitNow makes it findable at once.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.referral_card_container, ReferralScratchCardFragment()).commitNow()
        // single() throws unless exactly one ReferralScratchCardFragment is attached.
        val fragment = supportFragmentManager.fragments.filterIsInstance<ReferralScratchCardFragment>().single()
        // Without a redeem parameter, clickAction is null.
        val redeemIcon = IconData(code = getString(R.string.referral_card_redeem), clickAction = uri?.getQueryParameter("redeem")?.let { ActionItemData("deeplink", DeeplinkActionData(it)) })
        text(R.id.referral_card_redeem, redeemIcon.code).setOnClickListener(MultiActionClickListener(2, fragment, redeemIcon))
    }
}
