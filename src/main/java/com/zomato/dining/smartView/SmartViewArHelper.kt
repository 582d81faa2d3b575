package com.zomato.dining.smartView

/** The restaurant's AR view: runs its AR session. */
class SmartViewArHelper {
    val arSession = ArSession()

    class ArSession {
        var isRunning = true
            private set

        fun stop() {
            isRunning = false
        }
    }
}
