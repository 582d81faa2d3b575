package com.application.zomato.tabbed.home

import android.view.View
import com.zomato.ui.atomiclib.data.image.ImageData

/** A tap on the home's floating animation posts its action for the home to run. */
class ImageClickListener(
    val activity: HomeActivity,
    val imageData: ImageData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        imageData.clickAction?.let { activity.getHomeViewModel().clickActionLiveData.postValue(it) }
    }
}
