package com.zomato.chatsdk.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The chat's new-ticket page; its right button submits the ticket. */
class NewTicketActivity : AppCompatActivity() {
    class NewTicketViewModel : ViewModel() {
        val submitted = MutableLiveData<Boolean>()

        fun submitTicket() {
            submitted.value = true
        }
    }

    var viewModel: NewTicketViewModel? = null
}
