/*
 * Handles back presses on a LocationSearchActivity. Each run calls onBackPressed once for every
 * checked container that is visible, so one run can press back up to three times.
 */
package com.zomato.library.locations.search.ui

import android.view.View

class BackPressCheckRunnable(val activity: LocationSearchActivity, val mode: Int): Runnable{

    override fun run() {

        when(mode){

            // Each check reads visibility after any earlier press in this run, so a press that
            // hides a container changes later checks.
            0 -> {

                if (activity.binding.popupContainer.visibility == View.VISIBLE) {

                    activity.onBackPressed()

                }

                if (activity.binding.fullScreenContainer.visibility == View.VISIBLE) {

                    activity.forceBackPress = true

                    activity.onBackPressed()

                }

                if (activity.binding.bottomContainer.visibility == View.VISIBLE) {

                    activity.forceBackPress = true

                    activity.onBackPressed()

                }

            }

            else -> {

                // Other modes check only the full-screen container, without setting
                // forceBackPress.
                if(activity.binding.fullScreenContainer.visibility == View.VISIBLE){

                    activity.onBackPressed()

                }

            }

        }

    }

}
