package com.application.zomato.user.contactPermissions.view

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A tab of the contacts page, with the server's bottom button; its action runs for the tab. */
class ContactPermissionsTabFragment : Fragment() {
    class TabResponse(val bottomButton: ButtonData? = null)

    class ActionHandler {
        fun handleClickAction(action: ActionItemData?, callback: BottomButtonActionCallback) {
            CrystalActionUtils.handleActionItem(action, callback.fragment.activity)
        }
    }

    var tabResponse: TabResponse? = null
    val actionHandler = ActionHandler()
}

/** The tab whose bottom button was tapped. */
class BottomButtonActionCallback(val fragment: ContactPermissionsTabFragment)
