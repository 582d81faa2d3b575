package com.zomato.chatsdk.activities

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.zomato.chatsdk.viewmodels.ShareLocationVM

/** The chat's page to share a place picked on a map. */
class ChatSdkShareLocationActivity : AppCompatActivity() {
    var googleMap: GoogleMap? = null
    var viewModel: ShareLocationVM? = null
}
