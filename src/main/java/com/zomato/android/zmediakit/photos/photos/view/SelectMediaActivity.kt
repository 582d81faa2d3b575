/*
 * Creates its SelectMediaViewModel through the Android view model factory, so the model survives
 * recreation. It also registers a multiple-permission request whose result goes to
 * AppBlockerCallbacks, and launches that request only on first creation.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.Manifest
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.appblocker.AppBlockerCallbacks
import com.zomato.android.zmediakit.photos.photos.viewmodel.SelectMediaViewModel

/** The media picker: asks for storage permission on opening and loads the photos once it has it. */
class SelectMediaActivity : AppCompatActivity() {
    lateinit var viewModel: SelectMediaViewModel
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * The callback is cast to the map-typed result callback, and the suppression covers that
     * generic cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(SelectMediaViewModel::class.java)
        // Registered in onCreate, before the activity is started, as the result API requires.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            AppBlockerCallbacks(this, 0) as ActivityResultCallback<Map<String, Boolean>>
        )
        if (savedInstanceState == null) permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
    }
}
