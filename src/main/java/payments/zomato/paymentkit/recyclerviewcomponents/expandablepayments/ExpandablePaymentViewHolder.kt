/*
 * Finds a payment row's parts by view tag. The details view is found once when the holder is made,
 * the chevron and error views on first use, and the input field on every call. toggleExpanded
 * keeps the details' visibility and the chevron's glyph in step.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R

/** An expandable payment option's row; its chevron shows whether it is open. */
class ExpandablePaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Found on first use and cached, so the row must hold a view tagged chevron by then.
     */
    val chevronIcon: Lazy<TextView> = lazy { itemView.findViewWithTag<TextView>(CHEVRON_TAG) }
    /**
     * A details view added after construction is never seen, and if it is null, toggleExpanded
     * leaves visibility alone.
     */
    val details: View? = itemView.findViewWithTag(DETAILS_TAG)
    val errorView: Lazy<View> = lazy { itemView.findViewWithTag<View>(ERROR_TAG) }

    /** Takes an option whose typed detail is valid. */
    interface SubmitListener {
        fun onSubmit(option: ExpandablePaymentOption)
    }

    /**
     * Not cached, and declared non-null, so the row needs a view tagged input.
     */
    fun getInputField(): EditText = itemView.findViewWithTag(INPUT_TAG)

    /**
     * For example, true shows the details and sets the up chevron, and false hides them with
     * View.GONE so they take no space.
     */
    fun toggleExpanded(expanded: Boolean, option: ExpandablePaymentOption) {
        details?.visibility = if (expanded) View.VISIBLE else View.GONE
        // The chevron is an icon-font glyph kept as a string resource, so setText switches the
        // icon.
        chevronIcon.value.setText(if (expanded) R.string.icon_font_chevron_up_large else R.string.icon_font_chevron_down_large)
    }

    /**
     * These tags must match the tags set on the row's views, or the lookups find nothing.
     */
    companion object {
        const val CHEVRON_TAG = "chevron"
        const val DETAILS_TAG = "details"
        const val INPUT_TAG = "input"
        const val ERROR_TAG = "error"
    }
}
