package com.zomato.appupdate.activities

import androidx.appcompat.app.AppCompatActivity

/** The app-update prompt; its close button goes back. */
class AppUpdateDialogActivity : AppCompatActivity()
