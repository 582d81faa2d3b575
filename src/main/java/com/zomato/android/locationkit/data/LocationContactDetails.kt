package com.zomato.android.locationkit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import java.io.Serializable

/** The form's contact row: who receives the order, with the field that opens when it is expanded. */
data class LocationContactDetails(
    val title: String?,
    val expandedContactDetailsConfig: ExpandedContactDetailsConfig?,
) : UniversalRvData, Serializable

data class ExpandedContactDetailsConfig(val expandedContactDetails: FormFieldDataType2?) : Serializable
