/*
 * Shows the address form by placing SaveAddressFragment, built from the AddressFormInitModel that
 * launch puts in the intent, into a container made in code. The fragment reports back through the
 * two interfaces. A dismiss request finishes the screen. A saved address becomes the RESULT_OK
 * intent, which the caller receives once the screen finishes.
 */
package com.zomato.library.locations.address.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.views.SaveAddressFragment

/** The address form screen: it holds the form and returns the saved address to its caller. */
class AddressFormActivity : AppCompatActivity(), SaveAddressFragment.Communicator, SaveAddressFragment.AddressResultView {

    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        // After recreation the fragment manager restores the fragment itself, so adding one here
        // would stack a second form.
        if (savedInstanceState == null) {
            val initModel = intent.getSerializableExtra(EXTRA_INIT_MODEL) as AddressFormInitModel
            // commitNow attaches the fragment before onCreate returns, so getViewModel can find it
            // by its tag straight away.
            supportFragmentManager.beginTransaction()
                .replace(container.id, SaveAddressFragment.newInstance(initModel), SaveAddressFragment.TAG)
                .commitNow()
        }
    }

    fun getViewModel() = (supportFragmentManager.findFragmentByTag(SaveAddressFragment.TAG) as SaveAddressFragment).viewmodel

    override fun onDismissRequested() = finish()

    override fun searchView() = this

    /** A saved address goes back as extra_user_address. */
    override fun onAddressResult(result: AddressResultModel) {
        setResult(Activity.RESULT_OK, Intent().putExtra("extra_user_address", result))
    }

    companion object {
        const val EXTRA_INIT_MODEL = "extra_address_form_init_model"

        fun launch(activity: Activity, initModel: AddressFormInitModel, requestCode: Int?) {
            val intent = Intent(activity, AddressFormActivity::class.java).putExtra(EXTRA_INIT_MODEL, initModel)
            // Without a request code the form starts without a result, so the caller is never
            // handed the saved address.
            if (requestCode != null) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
        }
    }
}
