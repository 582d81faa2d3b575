/*
 * A Gson model of a check box's label and checked flag.
 */
package com.zomato.ui.lib.snippets;

import com.google.gson.annotations.SerializedName;

public class CheckBoxData {
    @SerializedName("text")
    public String text;
    @SerializedName("is_checked")
    public Boolean checked;

    /**
     * Returns null when the JSON had no is_checked.
     */
    public Boolean isChecked() {
        return checked;
    }
}
