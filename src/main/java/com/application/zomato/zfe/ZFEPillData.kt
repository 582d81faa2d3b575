package com.application.zomato.zfe

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A filter pill of the dashboard's pill row. */
class ZFEPillData(val id: String? = null, var isSelected: Boolean? = null) : UniversalRvData
