/*
 * Lets a caller ask its host to close the activity.
 */
package com.zomato.android.zcommons.utils

interface ActivityFinishHandler {
    fun closeActivity()
}
