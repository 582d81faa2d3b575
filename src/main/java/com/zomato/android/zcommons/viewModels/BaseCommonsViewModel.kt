package com.zomato.android.zcommons.viewModels

/** What the commons screens' view models are. */
interface BaseCommonsViewModel
