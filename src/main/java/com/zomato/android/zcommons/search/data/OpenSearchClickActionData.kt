package com.zomato.android.zcommons.search.data

import java.io.Serializable

/** An action that opens the search. */
class OpenSearchClickActionData : Serializable
