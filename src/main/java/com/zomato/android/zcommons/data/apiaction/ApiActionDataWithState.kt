package com.zomato.android.zcommons.data.apiaction

import java.io.Serializable

/** An API call whose button takes [successState] once it is made. */
class ApiActionDataWithState(val successState: String? = null, val apiData: ApiData? = null) : Serializable

/** An API call; [completionListener] hears its result. */
class ApiData(val url: String? = null) : Serializable {
    @Transient
    var completionListener: Any? = null
}
