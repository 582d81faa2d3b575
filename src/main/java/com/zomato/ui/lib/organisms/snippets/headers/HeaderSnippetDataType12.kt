/*
 * Data for a header snippet of type 12: only its title, which HeaderSnippetType12 shows.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.data.text.TextData

class HeaderSnippetDataType12(val title: TextData? = null)
