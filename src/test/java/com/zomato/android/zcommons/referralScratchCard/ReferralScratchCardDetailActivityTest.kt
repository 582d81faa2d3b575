/*
 * Follows a referral-card deep link through the splash and home activities into the card detail
 * activity. It checks the reward text, that the copy control puts the code on the clipboard, and
 * that the redeem control starts the redeem link.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferralScratchCardDetailActivityTest {
    /** The card's link from the start: its copy icon copies the code (kind 1), its icon opens where the reward is used (kind 2). */
    @Test
    fun theCardsCodeIsCopiedAndItsIconOpensWhereTheRewardIsUsed() {
        // The reward and redeem link are URI-encoded so that their spaces, ? and = stay inside
        // single query values; the card must decode them back.
        val link = "app://referral_scratch_card?code=FRIEND50&reward=" + Uri.encode("50 off your next order") + "&redeem=" + Uri.encode("app://menu?res_id=7")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val card = Robolectric.buildActivity(ReferralScratchCardDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("50 off your next order", card.requireViewById<TextView>(R.id.referral_card_reward).text.toString())

        card.requireViewById<TextView>(R.id.referral_card_copy).performClick()
        val clipboard = card.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("FRIEND50", clipboard.primaryClip!!.getItemAt(0).text.toString())

        card.requireViewById<TextView>(R.id.referral_card_redeem).performClick()
        // Compared as a Uri, so the started intent must carry exactly the decoded redeem link.
        assertEquals(Uri.parse("app://menu?res_id=7"), shadowOf(card).nextStartedActivity.data)
    }
}
