package com.application.zomato.gold

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** What the membership full page opens with: its bottom buttons. */
class GoldFullPageInitModel(val bottomButton2: ButtonData? = null, val bottomButton1: ButtonData? = null) : Serializable
