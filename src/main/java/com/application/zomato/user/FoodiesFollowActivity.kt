package com.application.zomato.user

import androidx.appcompat.app.AppCompatActivity

/** The list of foodies a user follows. */
class FoodiesFollowActivity : AppCompatActivity()
