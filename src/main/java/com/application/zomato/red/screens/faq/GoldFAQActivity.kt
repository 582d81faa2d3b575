package com.application.zomato.red.screens.faq

import androidx.appcompat.app.AppCompatActivity

/** The membership FAQ page. */
class GoldFAQActivity : AppCompatActivity()
