package com.zomato.android.zcommons.baseinterface

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A page of the shared kit: it runs the actions its views give it. */
abstract class BaseCommonsKitFragment : Fragment() {
    open fun resolveClickAction(action: ActionItemData?, flowType: FLOW_TYPE, extras: Bundle?) {
        val context = context ?: return
        CrystalActionUtils.resolveActionItem(action, context, flowType)
    }
}
