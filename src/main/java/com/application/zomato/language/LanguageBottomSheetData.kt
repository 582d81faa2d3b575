/*
 * The sheet's title and its language options, either of which may be null.
 */
package com.application.zomato.language

import com.zomato.android.zcommons.tabbed.data.LanguageData

class LanguageBottomSheetData(val title: String?, val languages: List<LanguageData>?) : java.io.Serializable
