package com.application.zomato.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.databinding.ActivityAboutUsBinding
import com.zomato.ui.android.toolbar.ZToolBar

/** The about-us page. */
class AboutUsActivity : AppCompatActivity() {
    lateinit var binding: ActivityAboutUsBinding

    /** The page's one action: leaving it. */
    fun handleClick() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding(ZToolBar(this))
        setContentView(binding.toolbar)
    }
}
