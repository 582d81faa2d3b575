package com.zomato.library.locations.newuser.ui.activities

import androidx.appcompat.app.AppCompatActivity

/** The location page a new user sees first. */
class NewUserLocationActivity : AppCompatActivity()
