package com.zomato.android.zcommons.genericlisting.utils

/** The border and margins a listing gives its type-3 text snippets. */
class TextSnippetType3BorderConfig
