package com.library.zomato.ordering.review

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The rating form sheet; [selectedRating] is the rating chosen last. */
class RatingFormBottomSheet : BottomSheetDialogFragment() {
    var selectedRating: Int? = null

    companion object {
        /** A (rating, source) pair chosen on the form. */
        fun handleRatingPair(sheet: RatingFormBottomSheet, pair: Pair<*, *>?) {
            sheet.selectedRating = (pair?.first as? Number)?.toInt()
        }
    }
}
