// Stands in for Play Core's app-update AppUpdateInfo (com.google.android.play:app-update), which
// Maven Central does not serve: an available update's version and priority.
package com.google.android.play.core.appupdate

class AppUpdateInfo(val availableVersionCode: Int = 0, val updatePriority: Int = 0)
