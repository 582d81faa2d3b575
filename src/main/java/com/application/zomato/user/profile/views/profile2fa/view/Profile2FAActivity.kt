package com.application.zomato.user.profile.views.profile2fa.view

import androidx.appcompat.app.AppCompatActivity

/** The profile's two-factor authentication page. */
class Profile2FAActivity : AppCompatActivity()
