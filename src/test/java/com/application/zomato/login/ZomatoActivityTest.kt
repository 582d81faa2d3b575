/*
 * Robolectric tests that drive the login flow end to end, each one starting at the splash launcher
 * and following its started intent into the login activity. Tests click views by id, then check
 * toasts, started intents and stored preferences against an in-process login server. That server
 * lives in the companion and is shared by every test in the class. Its base URL is written into
 * RetrofitHelper's system property before each test and removed after. Server answers come back
 * off the main thread, so tests poll with waitFor, which sleeps and drains the main looper between
 * tries. Small extension helpers keep view lookups and clicks short.
 */
package com.application.zomato.login

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.language.LanguageBottomSheet
import com.application.zomato.login.server.LoginServer
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.views.customViews.CustomOtpEditText
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.loginkit.model.LoginDetails
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextInputField
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.snippets.ZCheckboxSnippet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZomatoActivityTest {

    /**
     * Advances the main looper's clock by ms and runs every task that becomes due. With the
     * default 0 it runs only tasks already due, so delayed work such as the 400 ms start of home
     * needs a positive value.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(condition: () -> Boolean) {
        // The condition is checked before sleeping, so an already-true condition returns at once.
        // 500 tries of 10 ms give about five seconds of real time. The sleep lets background
        // threads answer, and idle then runs the callbacks they posted to the main looper.
        repeat(500) { if (condition()) return; Thread.sleep(10); idle() }
        fail("timed out")
    }

    @Before
    fun pointAtServer() {
        // Reading server here starts it lazily on the first test, so code that reads
        // RetrofitHelper.BASE_URL_PROPERTY gets the local server's address.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun forgetServer() {
        // Only the property is removed. The shared server keeps its accounts and outbox, so each
        // test registers a different email.
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /** The launcher opens the login screen while no one is logged in. */
    private fun startLogin(intent: Intent = Intent()): ZomatoActivity {
        // setup() runs create, start and resume. With no access token stored, the splash is
        // expected to start ZomatoActivity, and the assertion fails the test if it started
        // anything else.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ZomatoActivity::class.java.name, next.component!!.className)
        // The splash's started intent is handed on, so extras such as show_language_sheet and a
        // launcher deep link reach the login screen. The trailing idle runs work posted during
        // setup.
        return Robolectric.buildActivity(ZomatoActivity::class.java, next).setup().get().also { idle() }
    }

    /**
     * Returns the EditText inside the ZTextInputField. The !! fails at once if the id is not in
     * the current layout.
     */
    private fun ZomatoActivity.field(id: Int) = findViewById<ZTextInputField>(id)!!.editText

    /**
     * performClick returns true only when a click listener ran, so a view without a listener fails
     * here instead of silently doing nothing.
     */
    private fun ZomatoActivity.click(id: Int) = assertTrue(findViewById<View>(id)!!.performClick())

    /**
     * Valid only once otpViewHolder is set, which means the code page is showing.
     */
    private fun ZomatoActivity.otpView() = otpViewHolder.otpView as CustomOtpEditText

    /**
     * Returns null when no toast has appeared since the last ShadowToast.reset().
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Follows the screen's start of home, 400 ms after login. */
    private fun homeIntent(from: Activity): Intent {
        // Each try advances the looper by 100 ms, so a 400 ms delay passes after about four tries.
        // peek does not consume the intent, while nextStartedActivity below does.
        waitFor { idle(100); shadowOf(from).peekNextStartedActivity() != null }
        val next = shadowOf(from).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // The login screen must finish itself when it hands over to home.
        assertTrue(from.isFinishing)
        return next
    }

    private fun ZomatoActivity.askCode(email: String) {
        field(R.id.login_input).setText(email)
        // The server answers asynchronously, so callers wait for the next page afterwards.
        click(R.id.login_continue)
    }

    @Test
    fun loginPageFieldTermsAndLanguageSheet() {
        val login = startLogin(Intent().putExtra("show_language_sheet", true))
        // The show_language_sheet extra makes the login screen open the language sheet. Its
        // entries come from server.languages, set in the companion in English then Hindi order.
        waitFor { login.supportFragmentManager.findFragmentByTag("LanguageBottomSheet") != null }
        val sheet = login.supportFragmentManager.findFragmentByTag("LanguageBottomSheet") as LanguageBottomSheet
        assertEquals(listOf("English", "Hindi"), sheet.data!!.languages!!.map { it.title })
        sheet.dismiss()
        // idle lets the dismiss transaction commit before the sheet's tag is looked up again at
        // the end of the test.
        idle()

        val continueButton = login.findViewById<ZButton>(R.id.login_continue)!!
        // Continue is enabled only for non-blank input. Three spaces leave it off with no end
        // drawable, where index 2 of compoundDrawablesRelative is the end slot. A single letter
        // turns on both the button and endDrawable.
        assertFalse(continueButton.isEnabled)
        login.field(R.id.login_input).setText("   ")
        assertFalse(continueButton.isEnabled)
        assertNull(login.field(R.id.login_input).compoundDrawablesRelative[2])
        login.field(R.id.login_input).setText("a")
        assertTrue(continueButton.isEnabled)
        assertTrue(login.field(R.id.login_input).compoundDrawablesRelative[2] === login.endDrawable)

        val terms = login.findViewById<TextView>(R.id.login_terms)!!
        val text = terms.text as Spanned
        val spans = text.getSpans(0, text.length, TermsClickableSpan::class.java)
        assertEquals(listOf("Terms of Service", "Privacy Policy"), spans.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        // spans[1] is Privacy Policy, per the order asserted just above. Its URL is the server
        // base URL plus "privacy", so legal links follow the configured base URL.
        spans[1].onClick(terms)
        val web = shadowOf(login).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(server.baseUrl + "privacy", web.getStringExtra(WebViewActivity.EXTRA_URL))
        assertEquals("Privacy Policy", web.getStringExtra(WebViewActivity.EXTRA_TITLE))

        // The language button reopens the sheet even after it was dismissed.
        login.click(R.id.login_language)
        idle()
        assertNotNull(login.supportFragmentManager.findFragmentByTag("LanguageBottomSheet"))
    }

    private fun ZomatoActivity.moreLoginSheet(): MoreLoginBottomSheet {
        click(R.id.login_more_options)
        idle()
        return supportFragmentManager.findFragmentByTag("MoreLoginBottomSheet") as MoreLoginBottomSheet
    }

    private fun MoreLoginBottomSheet.pick(type: String) {
        assertTrue(requireView().findViewWithTag<View>(type).performClick())
        idle()
    }

    @Test
    fun loginOptionsGoThroughTheDispatcher() {
        val login = startLogin()
        // No Google account or Facebook app on this machine: each sign-in ends in its error.
        login.click(R.id.login_option_google)
        // With no account signed in, the click ends in the unavailable toast, yet the Google login
        // helper has still been created.
        assertEquals("Google sign-in is not available", toast())
        assertTrue(login.googleLoginHelper != null)

        // While a login runs, another option is blocked.
        login.showProgress("Verifying")
        // Clearing earlier toasts lets assertNull prove that the blocked click showed nothing.
        ShadowToast.reset()
        login.click(R.id.login_option_google)
        assertTrue(login.isLoginBlocked)
        assertNull(toast())

        // A signed-in Google account's token goes to the login server, which has no account for it.
        login.hideProgress()
        // Setting GoogleSignIn.account makes a signed-in account available to the click. The
        // finally block resets it so other tests start with none.
        GoogleSignIn.account = GoogleSignInAccount("google-token", "ann@example.com")
        try {
            login.click(R.id.login_option_google)
            // The progress view shows as soon as the click happens, before the server answers.
            assertEquals(View.VISIBLE, login.findViewById<View>(R.id.login_progress)!!.visibility)
            waitFor { toast() == "No account for this sign-in" }
        } finally {
            GoogleSignIn.account = null
        }
    }

    @Test
    fun moreWaysToLogInSheetHandsThePickedOptionToThePage() {
        val login = startLogin()
        // pick clicks the view tagged with the option name inside the sheet. Facebook without an
        // access token shows the unavailable toast, and the sheet is gone afterwards.
        login.moreLoginSheet().pick("facebook")
        assertEquals("Facebook login is not available", toast())
        assertNull(login.supportFragmentManager.findFragmentByTag("MoreLoginBottomSheet"))
        // With a token present the pick reaches the login server, which knows no account for it.
        // The finally block clears the token for later tests.
        LoginManager.accessToken = "fb-token"
        try {
            login.moreLoginSheet().pick("facebook")
            waitFor { toast() == "No account for this sign-in" }
        } finally {
            LoginManager.accessToken = null
        }
        login.moreLoginSheet().pick("email")
        // The email option hands focus back to the page's input field.
        assertTrue(login.field(R.id.login_input).isFocused)

        // An option switched off only says so; the sheet stays.
        val sheet = MoreLoginBottomSheet.newInstance(arrayListOf(LoginOptionButtonV2("facebook", false)))
        // commitNow adds the sheet synchronously, so its view exists when pick looks up the tag
        // right after.
        login.supportFragmentManager.beginTransaction().add(sheet, "off").commitNow()
        sheet.pick("facebook")
        assertEquals("The login option you selected is temporarily disabled", toast())
        assertTrue(sheet.isAdded)
    }

    @Test
    fun emailOtpLogin() {
        // Registering the email first sends this login to the code page instead of sign-up; bob in
        // the sign-up test is unregistered.
        server.accounts["ann@example.com"] = LoginServer.Account("ann@example.com", "Ann", null)
        val login = startLogin()
        login.askCode("ann@example.com")
        waitFor { login.otpViewHolder != null }
        assertEquals("Enter the code sent to ann@example.com", (login.otpViewHolder.otpHeading as ZTextView).text.toString())
        val disclaimer = (login.otpViewHolder.disclaimerText as ZTextView).text as Spanned
        assertEquals("By continuing you agree to our terms", disclaimer.toString())
        // The disclaimer carries exactly one URLSpan, pointing at the server base URL plus
        // "terms".
        assertEquals(server.baseUrl + "terms", disclaimer.getSpans(0, disclaimer.length, URLSpan::class.java).single().url)

        // The close icon clears the code and goes back to the email page.
        login.otpView().setText("12")
        (login.otpViewHolder.closeButton as View).performClick()
        // The code container hides, and the page stack's top returns to 88, the value it held
        // before the code page opened.
        assertEquals(View.GONE, login.findViewById<View>(R.id.otp_page_container)!!.visibility)
        assertEquals(88, login.pageStack.peek())

        login.askCode("ann@example.com")
        waitFor { login.otpViewHolder != null }
        // The first code is kept so the wait below can tell when resend has put a new one in the
        // outbox.
        val firstCode = server.outbox["ann@example.com"]!!
        (login.otpViewHolder.resendLink as View).performClick()
        // Waiting for progress to hide as well ensures the resend answer has been fully handled
        // before the stack is read.
        waitFor { server.outbox["ann@example.com"] != firstCode && login.findViewById<View>(R.id.login_progress)!!.visibility == View.GONE }
        // Resend leaves the stack at exactly two entries, so it pushes no second code page.
        assertEquals(listOf(88, 91), login.pageStack.toList())
        val submit = login.otpViewHolder.submitButton as ZButton

        login.otpView().setText("00000")
        // Submit stays disabled until six digits are entered. Five digits keep it off, and six
        // enable it.
        assertFalse(submit.isEnabled)
        login.otpView().setText("000000")
        assertTrue(submit.performClick())
        waitFor { toast() == "Wrong code" }
        // After a wrong code, submit is enabled again so the user can retry.
        assertTrue(submit.isEnabled)

        // The outbox holds the code the server issued for this email, so this submit succeeds.
        login.otpView().setText(server.outbox["ann@example.com"])
        submit.performClick()
        val home = homeIntent(login)
        assertEquals("login", home.getStringExtra("trigger_identifier"))
        assertTrue(home.getBooleanExtra("should_show_notification_permission_screen", false))
        // The server's tokens start with "token-", and a successful login stores the token under
        // ACCESS_TOKEN.
        assertTrue(BasePreferencesManager.getString(ZomatoActivity.ACCESS_TOKEN, null)!!.startsWith("token-"))

        // Notifications are off, as on a new install: the home asks for them; allowing requests the permission.
        val homePage = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        val sheet = homePage.notificationSheet()!!
        assertEquals("Turn on notifications to follow your order", (sheet.getChildAt(0) as TextView).text.toString())
        assertEquals("Allow notifications", (sheet.getChildAt(1) as TextView).text.toString())
        sheet.getChildAt(1).performClick()
        // Robolectric records the request without answering it, so the test grants the permission
        // and delivers the result by hand.
        val request = shadowOf(homePage).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(homePage.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        homePage.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // Once the permission is granted, the sheet is removed.
        assertNull(homePage.notificationSheet())
    }

    /**
     * Gives the sheet's root ViewGroup, or null when no fragment has that tag. Child 0 is the
     * title, child 1 the allow button and child 2 the dismiss button, as the tests use them.
     * requireView throws if the fragment exists without a view.
     */
    private fun HomeActivity.notificationSheet() = (supportFragmentManager.findFragmentByTag("NotificationPermissionFragment") as DialogFragment?)?.requireView() as ViewGroup?

    @Test
    fun notificationSheetSendsAUserWhoDeniedToSettingsAndDismisses() {
        // A stored token lets HomeActivity open directly, with no login step.
        BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("should_show_notification_permission_screen", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // A rationale of true marks a user who denied before. Allow then opens the app's
        // notification settings instead of requesting the permission again.
        shadowOf(home.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        home.notificationSheet()!!.getChildAt(1).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(home).nextStartedActivity.action)
        assertEquals("Not now", (home.notificationSheet()!!.getChildAt(2) as TextView).text.toString())
        home.notificationSheet()!!.getChildAt(2).performClick()
        idle()
        // Not now removes the sheet.
        assertNull(home.notificationSheet())
    }

    @Test
    fun signUpVerifyEmailAndPersonalDetails() {
        val login = startLogin()
        // bob is not registered, so asking for a code leads to the sign-up page.
        login.askCode("bob@example.com")
        waitFor { login.pageState is SignUpFragment }
        // The keyboard hides on the sign-up page: the login page's keyboard watch left with its page, so the page stays in place.
        val frame = android.graphics.Rect().also { login.window.decorView.getWindowVisibleDisplayFrame(it) }
        // The keyboard counts as hidden while the visible frame is within 15% of the screen
        // height. For example, on a 1000 px screen a frame of at least 850 px passes.
        assertTrue(login.resources.displayMetrics.heightPixels - frame.height() <= login.resources.displayMetrics.heightPixels * 0.15)
        login.keyboardVisible = true
        login.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
        // Forcing keyboardVisible and dispatching a global layout leaves translationY at 0, so no
        // listener moves the sign-up content.
        assertEquals(0f, login.pageState!!.contentView.translationY)
        // The email typed on the login page carries over into the sign-up form.
        assertEquals("bob@example.com", login.field(R.id.sign_up_email).text.toString())
        // Without a name nothing is sent.
        login.click(R.id.sign_up_button)
        // After 100 ms with an empty name the page has not changed, so nothing was sent.
        idle(100)
        assertTrue(login.pageState is SignUpFragment)
        login.field(R.id.sign_up_name).setText("Bob")
        login.click(R.id.sign_up_button)
        waitFor { login.pageState is VerifyEmailFragment }

        login.click(R.id.send_verification_email)
        waitFor { login.otpViewHolder != null }
        assertEquals(View.VISIBLE, (login.pageState as VerifyEmailFragment).otpContainer.visibility)
        val resend = login.otpViewHolder.resendLink as ZButton
        // The resend button counts down from 0:30 and is disabled until the countdown ends.
        // Advancing the clock 31 s moves past it.
        assertEquals("Resend verification email in 0:30", resend.text.toString())
        assertFalse(resend.isEnabled)
        idle(31000)
        assertTrue(resend.isEnabled)
        login.click(R.id.open_email_app)
        // Opening the email app starts an intent whose selector carries only CATEGORY_APP_EMAIL.
        assertEquals(Intent.CATEGORY_APP_EMAIL, shadowOf(login).nextStartedActivity!!.selector!!.categories.single())
        // With no email app, a mail link opens instead.
        shadowOf(login.application).checkActivities(true)
        shadowOf(login.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("mailto:")),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail"; name = "mail.Compose" } })
        login.click(R.id.open_email_app)
        assertEquals("mailto:", shadowOf(login).nextStartedActivity!!.dataString)
        shadowOf(login.application).checkActivities(false)

        // The emailed code verifies the address and moves on to personal details.
        login.otpView().setText(server.outbox["bob@example.com"])
        (login.otpViewHolder.submitButton as View).performClick()
        waitFor { login.pageState is PersonalDetailsFragment }
        val consent = login.findViewById<ZCheckboxSnippet>(R.id.whatsapp_consent)!!
        assertEquals("Send me order updates on WhatsApp", consent.checkBox.text.toString())
        consent.checkBox.performClick()
        val options = login.findViewById<RadioGroup>(R.id.dietary_preferences)!!
        // The first dietary option is picked; the end of the test treats it as veg.
        options.getChildAt(0).performClick()

        // A bad email comes back with the server's error and no account.
        login.field(R.id.personal_details_email).setText("bob@")
        login.click(R.id.personal_details_submit)
        waitFor { toast() == "Enter a valid email" }
        // The server rejects "bob@" and creates no account for it.
        assertFalse("bob@" in server.accounts)

        login.field(R.id.personal_details_email).setText("bob@example.com")
        login.click(R.id.personal_details_submit)
        // savePreferencesResponse is set once the save answer arrives. The server account then
        // holds the consent and the name entered earlier.
        waitFor { login.savePreferencesResponse != null }
        assertEquals(true, server.accounts["bob@example.com"]!!.whatsAppConsent)
        assertEquals("Bob", server.accounts["bob@example.com"]!!.name)
        // Veg saved turns pure veg on: no notification screen, and its loader shows.
        val home = homeIntent(login)
        // Saving veg turns pure veg on. Home is then started without the notification screen, and
        // the pure veg loader is found by its tag on the decor view.
        assertFalse(home.getBooleanExtra("should_show_notification_permission_screen", true))
        assertNotNull(login.window.decorView.findViewWithTag<View>("switch_on_pure_veg_loader.lottie"))
    }

    @Test
    fun skipLoginOpensHomeWhichOpensTheLinkGivenToTheLauncher() {
        // A deep link given to the launcher travels through splash and login into home's
        // calvizo_deeplink extra, and home then starts it.
        val login = startLogin(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("zomato://menu/5")))
        login.click(R.id.login_skip)
        val home = homeIntent(login)
        // Skip marks the trigger as "login_page" and stores a token starting with "guest-".
        assertEquals("login_page", home.getStringExtra("trigger_identifier"))
        assertEquals("zomato://menu/5", home.getStringExtra("calvizo_deeplink"))
        val homePage = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        assertEquals("zomato://menu/5", shadowOf(homePage).nextStartedActivity.dataString)
        assertTrue(home.getBooleanExtra("should_show_notification_permission_screen", false))
        assertTrue(BasePreferencesManager.getString(ZomatoActivity.ACCESS_TOKEN, null)!!.startsWith("guest-"))
        // Logged in now: the launcher goes straight home.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With a token now stored, a new splash goes straight to home.
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAnswerThatComesAfterTheScreenWasLeftStillOpensItsPage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The controller is kept so the test can drive the login activity's lifecycle itself.
        val controller = Robolectric.buildActivity(ZomatoActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        val login = controller.get()
        login.askCode("dee@example.com")
        // The activity is paused, its state saved and stopped before the server answers. The wait
        // then shows that the late answer still switches to sign-up.
        controller.pause().saveInstanceState(android.os.Bundle()).stop()
        waitFor { login.pageState is SignUpFragment }
    }

    @Test
    fun loginOverAnEarlierScreenOnlyFinishesWithOk() {
        server.accounts["cy@example.com"] = LoginServer.Account("cy@example.com", "Cy", null)
        val login = startLogin()
        // Not being task root means the login opened over another screen. A successful login then
        // finishes with RESULT_OK instead of starting home.
        shadowOf(login).setIsTaskRoot(false)
        login.askCode("cy@example.com")
        waitFor { login.otpViewHolder != null }
        login.otpView().setText(server.outbox["cy@example.com"])
        (login.otpViewHolder.submitButton as View).performClick()
        waitFor { BasePreferencesManager.getString(ZomatoActivity.ACCESS_TOKEN, null) != null }
        // 500 ms covers the 400 ms delay before the screen acts on the login.
        idle(500)
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun errorMessagePrefersMessageThenDisplayMessage() {
        // A null LoginDetails gives "LoginDetailsNull". A non-empty message wins over
        // displayMessage. An empty message falls through to displayMessage, and with neither set
        // the result is "LoginDetailsStatusZero".
        assertEquals("LoginDetailsNull", LoginHelper.getErrorMessage(null))
        assertEquals("m", LoginHelper.getErrorMessage(LoginDetails(message = "m", displayMessage = "d")))
        assertEquals("d", LoginHelper.getErrorMessage(LoginDetails(message = "", displayMessage = "d")))
        assertEquals("LoginDetailsStatusZero", LoginHelper.getErrorMessage(LoginDetails()))
    }

    companion object {
        val server: LoginServer by lazy {
            // Started on first access, which is the first @Before. The language list order fixes
            // the English then Hindi order that the sheet shows.
            LoginServer().start().apply { languages += listOf(mapOf("code" to "en", "title" to "English"), mapOf("code" to "hi", "title" to "Hindi")) }
        }
    }
}
