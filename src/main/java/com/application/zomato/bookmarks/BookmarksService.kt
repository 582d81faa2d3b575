package com.application.zomato.bookmarks

import retrofit2.Call
import retrofit2.http.GET

/** The user's bookmark collections on the app's server. */
interface BookmarksService {
    @GET("v2/bookmarks/collections")
    fun getCollections(): Call<BookmarkCollectionsResponse>
}

class BookmarkCollectionsResponse(val collections: List<BookmarkCollection>? = null)

/** A collection and its action button: the button's title and the link it opens; [moreActions] fill its action sheet. */
class BookmarkCollection(
    val title: String? = null,
    val actionTitle: String? = null,
    val actionUrl: String? = null,
    val moreActions: List<BookmarkCollectionAction>? = null
)

/** A button of a collection's action sheet: its title and the link it opens. */
class BookmarkCollectionAction(val title: String? = null, val url: String? = null)
