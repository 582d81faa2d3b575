// Stand-in for Firebase Performance's ApplicationProcessState (not served).
package com.google.firebase.perf.v1

enum class ApplicationProcessState { FOREGROUND_BACKGROUND }
