/*
 * Clicks record Background as backPressSource before calling onBackPressed, so the source is set
 * when that handler runs.
 */
package com.zomato.library.locations.search.ui

import android.view.View

class BackgroundClickListener(val activity: LocationSearchActivity): View.OnClickListener{

    override fun onClick(v: View?) {

        activity.backPressSource = LocationSearchActivity.BackPressSource.Background

        activity.onBackPressed()

    }

}
