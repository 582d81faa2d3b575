package com.application.zomato.language

import java.io.Serializable

/** Told which language option was picked. */
interface LanguageSelectionListener {
    fun onLanguageSelected(item: Serializable?)
}
