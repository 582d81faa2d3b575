package com.zomato.zdatakit.interfaces

/** What a review snippet shows besides the review itself. */
interface ReviewSnippetData
