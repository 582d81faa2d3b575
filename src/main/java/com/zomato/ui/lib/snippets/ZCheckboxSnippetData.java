/*
 * A Gson model that wraps the check box data under the check_box_data key.
 */
package com.zomato.ui.lib.snippets;

import com.google.gson.annotations.SerializedName;

public class ZCheckboxSnippetData {
    @SerializedName("check_box_data")
    public CheckBoxData checkBoxData;
}
