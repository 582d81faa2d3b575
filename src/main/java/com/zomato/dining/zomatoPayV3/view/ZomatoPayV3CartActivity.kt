/*
 * Hosts the cart fragment and relays login, activity results and back presses to it. onCreate
 * reads the init model from the intent extras and adds the fragment only on a fresh start; after
 * recreation, the lazily resolved fragment is found by its tag instead. A result with
 * POST_LOGIN_ACTION_REQUEST_CODE runs the stored post-login callback at most once, and every other
 * result is forwarded to each added fragment. Destroying the activity clears the shared
 * ZomatoPayV3Session data.
 */
package com.zomato.dining.zomatoPayV3.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.application.zomato.R
import com.application.zomato.app.CommonLib
import com.zomato.android.zcommons.baseClasses.BackPressHandler
import com.zomato.android.zcommons.baseinterface.BaseCommonsActivity
import com.zomato.android.zcommons.utils.ActivityFinishHandler
import com.zomato.dining.init.DiningInitHolder
import com.zomato.dining.zomatoPayV3.ZomatoPayV3Session
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel

class ZomatoPayV3CartActivity : BaseCommonsActivity(), ZomatoPayV3CartFragment.CartFragmentListener,
    BackPressHandler, ActivityFinishHandler {

    /**
     * Set by startLogin and cleared when the login result arrives, whether or not login succeeded.
     */
    private var postLoginAction: ((Context) -> Unit)? = null

    private var initModel: ZomatoPayV3InitModel? = null

    companion object {
        const val INIT_MODEL = "init_model"
        const val POST_LOGIN_ACTION_REQUEST_CODE = 19993
    }

    /**
     * Resolved on first access: a restored fragment is reused, otherwise a new one captures initModel
     * as it is at that moment; onCreate assigns initModel before the transaction first touches this.
     */
    private val fragment: ZomatoPayV3CartFragment by lazy {
        supportFragmentManager.findFragmentByTag("ZomatoPayV3CartFragment") as? ZomatoPayV3CartFragment
            ?: ZomatoPayV3CartFragment().apply {
            arguments = Bundle().apply { putSerializable(INIT_MODEL, initModel) }
        }
    }

    override fun startLogin(onPostLogin: (Context) -> Unit, showCountryOnly: Boolean?) {
        postLoginAction = onPostLogin
        if (DiningInitHolder.baseListener != null) {
            // The source passed to the login page comes from the init model's map and may be null.
            val source = initModel?.map?.get("source")
            CommonLib.openLoginPage(true, this, source, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == POST_LOGIN_ACTION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                postLoginAction?.invoke(this)
            }
            postLoginAction = null
        } else {
            // Results with other request codes go to the attached fragments, so that requests
            // launched through startActivityForResult reach their owner.
            supportFragmentManager.fragments.forEach {
                if (it.isAdded) {
                    it.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before the transaction below, because the lazy fragment copies initModel
        // into its arguments on first access.
        initModel = intent.extras?.getSerializable(INIT_MODEL) as? ZomatoPayV3InitModel
        setContentView(R.layout.activity_fragment_holder)

        // On recreation the fragment manager restores the fragment by itself, so adding it again
        // would create a second copy.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment_holder_container, fragment, "ZomatoPayV3CartFragment")
            transaction.commit()
        }
    }

    override fun closeActivity() {
        // The guard keeps finish from being called again while the activity is already finishing.
        if (!isFinishing) {
            finish()
        }
    }

    // Returns true when the back press was consumed by the cart screen
    override fun handleBackPress(): Boolean {
        fragment.hideKeyboard()
        // A visible failure panel takes priority: it is closed and the press is consumed.
        // Otherwise the cart container is reset and the view model decides whether to block the
        // press.
        if (fragment.binding.paymentFailureView?.visibility == View.VISIBLE) {
            fragment.binding.paymentFailureView.visibility = View.GONE
        } else {
            fragment.binding.cartContainer.resetState()
            if (!fragment.getViewModel().shouldBlockBackPress()) {
                fragment.getViewModel().onBackPressed()
                // Returning false lets default back handling go ahead after the view model has
                // been notified.
                return false
            }
        }
        return true
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so that session data does not outlive this screen.
        ZomatoPayV3Session.sessionData = null
        super.onDestroy()
    }
}
