package com.zomato.library.locations.address.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zomato.library.locations.address.init.AddressFormInitModel

/** The address form screen. */
class AddressFormActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val EXTRA_INIT_MODEL = "extra_address_form_init_model"

        fun launch(activity: Activity, initModel: AddressFormInitModel, requestCode: Int?) {
            val intent = Intent(activity, AddressFormActivity::class.java).putExtra(EXTRA_INIT_MODEL, initModel)
            if (requestCode != null) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
        }
    }
}
