package com.zomato.android.zcommons.genericformbottomsheet

import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import java.io.Serializable

/**
 * What the generic form sheet shows: its header, its form fields and bottom button, and the
 * location bar pinned under the list. With [apiData] set, the sheet loads this from the server.
 */
class GenericFormBottomSheetData(
    @SerializedName("api_data") val apiData: ApiData? = null,
    @SerializedName("bg_color") val bgColor: ColorData? = null,
    @SerializedName("header") val header: Header? = null,
    @SerializedName("items") val items: List<FormFieldDataType2>? = null,
    @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @SerializedName("bottom_sticky_snippet") val bottomStickySnippet: CartLocationData? = null,
    @SerializedName("consume_focus_config") val consumeFocusConfig: ConsumeFocusConfig? = null,
    @SerializedName("cancel_action") val cancelAction: ActionItemData? = null,
    /** The data the sheet reloads its content from. */
    @SerializedName("parent_data") val parentData: GenericFormBottomSheetData? = null,
) : Serializable {

    /** Where the sheet's content is fetched from: a path under the app's API base URL. */
    class ApiData(@SerializedName("url") val url: String? = null) : Serializable

    class Header(
        @SerializedName("title") val title: TextData? = null,
        @SerializedName("subtitle") val subtitle: TextData? = null,
        @SerializedName("left_icon") val leftIcon: IconData? = null,
        @SerializedName("bg_color") val bgColor: ColorData? = null,
        @SerializedName("spacing_config") val headerSpacingConfig: HeaderSpacingConfig? = null,
    ) : Serializable

    /** Paddings of the header's title block, in dp. */
    class HeaderSpacingConfig(
        @SerializedName("start_padding") val startPadding: Int? = null,
        @SerializedName("top_padding") val topPadding: Int? = null,
        @SerializedName("end_padding") val endPadding: Int? = null,
        @SerializedName("bottom_padding") val bottomPadding: Int? = null,
    ) : Serializable

    /** The input field that takes the focus once the form is shown. */
    class ConsumeFocusConfig(@SerializedName("input_field_id") val inputFieldId: String? = null) : Serializable
}
