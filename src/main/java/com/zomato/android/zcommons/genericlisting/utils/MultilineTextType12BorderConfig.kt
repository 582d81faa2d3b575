package com.zomato.android.zcommons.genericlisting.utils

/** The border and margins a listing gives its type-12 multiline text snippets. */
class MultilineTextType12BorderConfig
