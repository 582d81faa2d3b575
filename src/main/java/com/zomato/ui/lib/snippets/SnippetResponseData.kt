package com.zomato.ui.lib.snippets

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One snippet of a server-driven page: its type and its title. */
data class SnippetResponseData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: TextData? = null,
    @SerializedName("snippet_config") val snippetConfig: SnippetConfig? = null,
    /** The snippet's data, of the class its type names. */
    val snippetData: Serializable? = null
) : Serializable {
    /** Which snippet of the page this is. */
    class SnippetConfig(@SerializedName("identifier") val identifier: String? = null) : Serializable
}
