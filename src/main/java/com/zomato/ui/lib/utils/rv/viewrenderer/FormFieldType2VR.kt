/*
 * Renders a form row as a vertical stack of text inputs, one per input field, rebuilt on each full
 * bind. Each input is tagged with its field id so partial updates can find it, and edits write
 * back into the field object. A partial rebind applies error payloads to both the data and the
 * views, then either moves focus or falls back to a full bind.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer

/** Draws a form row: one text input per input field; what is typed is kept in the field. */
class FormFieldType2VR : UniversalViewRenderer<FormFieldDataType2, FormFieldType2VR.ViewHolder>(FormFieldDataType2::class.java) {

    sealed class Payload {
        /** The input with this id takes the focus. */
        data class FocusField(val inputFieldId: String?) : Payload()

        /** Shows or hides the field's validation state. */
        class ValidationState(val show: Boolean) : Payload()

        /** The input with this id shows this error (none clears it). */
        class FormFieldErrorData(val errorText: String?, val inputFieldId: String?) : Payload()
    }

    class ViewHolder(val container: LinearLayout) : RecyclerView.ViewHolder(container)

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun bindView(item: FormFieldDataType2, holder: ViewHolder) {
        // Recycled holders keep their old inputs, so they are cleared first; otherwise rows would
        // stack duplicate inputs.
        holder.container.removeAllViews()
        item.inputFields.orEmpty().forEach { field -> holder.container.addView(inputFor(holder, field)) }
    }

    override fun rebindView(item: FormFieldDataType2, holder: ViewHolder, payloads: List<Any>) {
        // Errors are stored in the data too, so a later full bind redraws them.
        payloads.filterIsInstance<Payload.FormFieldErrorData>().forEach { error ->
            item.inputFields?.firstOrNull { it.id == error.inputFieldId }?.errorText = error.errorText
            holder.container.findViewWithTag<EditText>(error.inputFieldId)?.error = error.errorText
        }
        // Without a FocusField payload the whole row is rebuilt; with several, only the last one's
        // field gets focus.
        val focus = payloads.filterIsInstance<Payload.FocusField>().lastOrNull() ?: return bindView(item, holder)
        holder.container.findViewWithTag<EditText>(focus.inputFieldId)?.requestFocus()
    }

    private fun inputFor(holder: ViewHolder, field: FormField) = EditText(holder.container.context).apply {
        // The tag lets rebindView find this input by field id; if two fields share an id, the
        // first match wins.
        tag = field.id
        hint = field.hint
        setText(field.text)
        error = field.errorText
        // The watcher is added after setText and error, so filling the input does not trigger it
        // and clear the error.
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                field.text = s?.toString()
                // Any edit drops the stored error, so the next full bind shows none.
                field.errorText = null
            }
        })
    }
}
