package com.application.zomato.gold.newgold.history

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zomato.ui.atomiclib.atom.ZButton

/** The gold membership history page with its call-to-action button. */
class GoldHistoryActivity : AppCompatActivity() {
    var button: ZButton? = null
    val viewmodel by lazy { ViewModelProvider(this).get(GoldHistoryViewModel::class.java) }
}
