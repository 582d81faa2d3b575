package com.zomato.ui.lib.utils.rv.viewrenderer

/** Renders form field rows; a payload asks for part of a row to be redrawn. */
object FormFieldRenderer {
    sealed class Payload {
        /** The field's text and error changed; with keepFocus the field keeps the cursor. */
        data class Update(val keepFocus: Boolean) : Payload()
    }
}
