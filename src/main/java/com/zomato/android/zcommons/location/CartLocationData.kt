/*
 * Describes the cart's location bar as Serializable data whose keys are mapped by Gson's
 * SerializedName: a title, a bottom checkbox container, a click action, a primary button and
 * several sections typed only as Any. Every field except primaryaction may be null. primaryaction
 * falls back to an empty ButtonData when it is not passed.
 */
package com.zomato.android.zcommons.location

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The cart's delivery location bar and its optional sections. */
class CartLocationData(
    val title: TextData? = null,
    @SerializedName("filter_data") val filterData: Any? = null,
    @SerializedName("checkbox_data") val checkBoxData: Any? = null,
    @SerializedName("bottom_checkbox_container") val bottomCheckboxContainer: BottomCheckboxContainer? = null,
    @SerializedName("info_container") val infoContainer: Any? = null,
    @SerializedName("info_container_v2") val infoContainerV2: Any? = null,
    @SerializedName("info_selection_container") val infoSelectionContainer: Any? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @SerializedName("primary_action") val primaryaction: ButtonData = ButtonData(),
) : Serializable {
    /**
     * Implements Serializable itself because it is a field of the Serializable parent. Without
     * that, writing a CartLocationData that holds one would throw.
     */
    class BottomCheckboxContainer(
        @SerializedName("title_data") val titleData: TextData? = null,
        @SerializedName("checkbox_data") val checkBoxData: Any? = null,
    ) : Serializable
}
