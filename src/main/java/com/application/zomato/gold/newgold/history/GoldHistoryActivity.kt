package com.application.zomato.gold.newgold.history

import androidx.appcompat.app.AppCompatActivity
import com.zomato.ui.atomiclib.atom.ZButton

/** The gold membership history page with its call-to-action button. */
class GoldHistoryActivity : AppCompatActivity() {
    var button: ZButton? = null

    companion object
}
