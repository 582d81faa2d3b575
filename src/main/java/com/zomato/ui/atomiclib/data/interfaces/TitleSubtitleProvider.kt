/*
 * Lets any data offer an optional title and subtitle as server text.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

interface TitleSubtitleProvider {
    val titleData: TextData?
    val subtitleData: TextData?
}
