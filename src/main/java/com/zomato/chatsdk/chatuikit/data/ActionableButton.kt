package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/** A chat button whose choice is its action. */
class ActionableButton(val action: Any? = null) : Serializable
