package com.library.zomato.ordering.data.pro

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** Applying a Pro activation code: what to do once it is applied. */
class ProApplyActivationCodeActionData(val successAction: ActionItemData? = null) : Serializable
