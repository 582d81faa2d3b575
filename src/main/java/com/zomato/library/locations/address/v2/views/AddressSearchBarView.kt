package com.zomato.library.locations.address.v2.views

import com.zomato.ui.atomiclib.data.button.ButtonData
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The search bar over the map; a tap asks the view model to open location search. */
class AddressSearchBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    interface AddressSearchBarInteraction {
        fun onSearchBarClicked()
        fun onChangeButtonClicked(data: ButtonData) {}
    }

    var interaction: AddressSearchBarInteraction? = null

    init {
        setOnClickListener { interaction?.onSearchBarClicked() }
    }
}
