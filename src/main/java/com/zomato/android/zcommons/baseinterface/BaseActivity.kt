package com.zomato.android.zcommons.baseinterface

/** The base of the app's themed screens. */
open class BaseActivity : BaseCommonsActivity()
