/*
 * Runs the address book. It loads the saved addresses from LocationsApi when created and turns
 * each entry and its server-sent buttons into a UserAddressItem for the adapter. It reloads the
 * list after a delete, or after any screen it launched returns RESULT_OK. Row menu choices go to
 * AddressItemMenuListener. Proceeding hands the address back to the caller and finishes, and the
 * add footer opens the address form.
 */
package com.zomato.library.locations.address.ui

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.SavedLocationType
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.init.AddressFormSource
import com.zomato.library.locations.address.ui.items.UserAddressItem
import com.zomato.library.locations.network.AddressBookEntry
import com.zomato.library.locations.network.LocationsApi
import com.zomato.library.locations.network.MenuButton
import com.zomato.library.locations.network.SaveAddressResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.DeliveryInstructionAction
import retrofit2.Call
import retrofit2.Response

/** The address book: the saved addresses, each with its menu, and a footer to add one. */
class UserAddressesActivity : AppCompatActivity(), UserAddressAdapter.AddressActionListener {

    /**
     * When null, the form is started without a request code, so no result comes back and the list
     * is not reloaded after adding.
     */
    @JvmField var addressFormRequestCode: Int? = REQUEST_ADDRESS_FORM
    @JvmField var locationSearchRequestCode: Int = REQUEST_LOCATION_SEARCH
    private val api = LocationsApi.create()
    val addressShareRepository = AddressShareRepository(api)
    lateinit var adapter: UserAddressAdapter
    lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_addresses)
        adapter = UserAddressAdapter(this)
        recyclerView = findViewById(R.id.addresses)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        loadAddresses()
    }

    /** Loads the address book; each server-sent menu button becomes a button with its action. */
    fun loadAddresses() {
        api.getAddressBook().enqueue(object : APICallback<List<AddressBookEntry>>() {
            override fun onResponseImpl(call: Call<List<AddressBookEntry>>, response: Response<List<AddressBookEntry>>) {
                // A null body counts as a failure: the message is shown and the list keeps
                // whatever rows it had.
                val entries = response.body() ?: return onFailureImpl(call, Throwable("Invalid API response"))
                // A null menuButtons list stays null, so that row's menu has only edit and delete.
                adapter.setItems(entries.map { UserAddressItem(it.address, it.menuButtons?.map(::toButton), it.bottomButton?.let(::toButton)) })
                // Clears an error message left by an earlier failed load.
                findViewById<TextView>(R.id.message).text = null
            }

            override fun onFailureImpl(call: Call<List<AddressBookEntry>>, t: Throwable) {
                findViewById<TextView>(R.id.message).text = getString(R.string.addresses_load_failed)
            }
        })
    }

    private fun toButton(button: MenuButton): ButtonData {
        // Only two action types carry data: delivery_instructions wraps the button's message, and
        // bottom_sheet wraps its title and message. Any other type keeps its actionType with no
        // data, so a handler has to go by the type.
        val action = when (button.actionType) {
            "delivery_instructions" -> DeliveryInstructionAction(null, button.message)
            "bottom_sheet" -> GenericBottomSheetData(button.title, button.message)
            else -> null
        }
        return ButtonData(button.text, ActionItemData(button.actionType, action))
    }

    override fun onAddAddressClicked() {
        // A blank form with no location or address id, marked as opened from the address book.
        AddressFormActivity.launch(this, AddressFormInitModel(source = AddressFormSource.ADDRESS_BOOK), addressFormRequestCode)
    }

    /** The row's menu: edit, delete, then the buttons the server sent (their index is their id). */
    override fun onAddressMenuClicked(anchor: View, item: UserAddressItem) {
        PopupMenu(this, anchor).apply {
            menu.add(0, R.id.action_edit, 0, R.string.edit)
            menu.add(0, R.id.action_delete, 1, R.string.delete)
            // Server buttons use their list index as item id and come after edit and delete in
            // order; the third one, for example, has id 2 and order 4.
            item.menuButtons?.forEachIndexed { index, button -> menu.add(0, index, 2 + index, button.text) }
            setOnMenuItemClickListener(AddressItemMenuListener(this@UserAddressesActivity, item.address, item))
            show()
        }
    }

    /** The row's proceed: the address goes back to the caller as extra_user_address. */
    override fun onAddressProceedClicked(item: UserAddressItem) {
        // The result carries the address both as the address and as a location mapped from it,
        // typed TYPE_ADDRESS.
        val result = AddressResultModel(SavedLocationType.TYPE_ADDRESS, item.address.id, item.address, ZomatoLocationDataMapper.fromUserAddress(item.address))
        setResult(RESULT_OK, android.content.Intent().putExtra("extra_user_address", result))
        finish()
    }

    fun handleDeliveryInstructionAction(action: DeliveryInstructionAction) {
        AlertDialog.Builder(this).setTitle(R.string.delivery_instructions).setMessage(action.instructions).show()
    }

    fun deleteAddress(address: UserAddress) {
        // The list is reloaded on success and on failure alike, so its rows come from the server
        // again either way. A failed delete shows no message of its own.
        api.deleteAddress(address.id).enqueue(object : APICallback<SaveAddressResponse>() {
            override fun onResponseImpl(call: Call<SaveAddressResponse>, response: Response<SaveAddressResponse>) = loadAddresses()
            override fun onFailureImpl(call: Call<SaveAddressResponse>, t: Throwable) = loadAddresses()
        })
    }

    /** An address added or edited elsewhere: the book is loaded again. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any screen returning RESULT_OK triggers a reload, whatever its request code; a cancelled
        // one leaves the list as it is.
        if (resultCode == RESULT_OK) loadAddresses()
    }

    companion object {
        const val INIT_MARKER = 0
        const val REQUEST_ADDRESS_FORM = 2001
        const val REQUEST_LOCATION_SEARCH = 2002
    }
}
