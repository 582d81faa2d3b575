package com.application.zomato.tabbed.home

import android.view.View
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.action.DeeplinkActionData

/**
 * A tap on the home's floating image: kind 1 opens the link of its action as a web page, any
 * other kind posts the action for the home to run.
 */
class ActionClickListener(
    val imageData: ImageData,
    val activity: HomeActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val action = imageData.clickAction ?: return
        val viewModel = activity.getHomeViewModel()
        val url = (action.actionData as? DeeplinkActionData)?.url
        if (kind == 1 && url != null) viewModel.urlLiveData.postValue(url) else viewModel.clickActionLiveData.postValue(action)
    }
}
