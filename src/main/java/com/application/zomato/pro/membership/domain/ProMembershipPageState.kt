package com.application.zomato.pro.membership.domain

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** What the pro membership page shows: its rows. */
class ProMembershipPageState(val items: List<UniversalRvData>? = null)
