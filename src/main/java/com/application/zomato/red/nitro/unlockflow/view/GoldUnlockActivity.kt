package com.application.zomato.red.nitro.unlockflow.view

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable

/** The gold unlock page; its bound view model is told when the header scrolls. */
class GoldUnlockActivity : AppCompatActivity() {
    val viewModel = BaseObservable()
}
