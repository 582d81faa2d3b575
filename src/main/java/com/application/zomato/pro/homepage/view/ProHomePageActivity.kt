package com.application.zomato.pro.homepage.view

import androidx.appcompat.app.AppCompatActivity

/** The Pro membership's home page; its back button closes it. */
class ProHomePageActivity : AppCompatActivity()
