package com.zomato.dining.init

/** The app's side of the dining screens; set on DiningInitHolder when the app starts. */
interface DiningBaseListener
