package com.zomato.ui.atomiclib.data.action

/** The data an action carries. */
interface ActionData
