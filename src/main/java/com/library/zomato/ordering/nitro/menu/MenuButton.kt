package com.library.zomato.ordering.nitro.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.library.zomato.ordering.data.MiniCartConfig
import com.library.zomato.ordering.menucart.views.MenuFragment

/**
 * The menu's checkout button, with its snackbar's colours for the active, default and new states, the kind of
 * checkout it offers and, when the menu has one, its mini cart.
 */
class MenuButton(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /** The snackbar's colours by state and part ("active_bg", "default_text"...). */
    val snackbarColors = HashMap<String, Int>()
    var checkoutType: String? = null
        private set
    var miniCartConfig: MiniCartConfig? = null
        private set
    var rootViewListener: View.OnClickListener? = null
        private set

    fun setBgColor(color: Int) = setBackgroundColor(color)

    fun setActiveSbBgColor(color: Int) = snackbarColors.put("active_bg", color)

    fun setDefaultSbBgColor(color: Int) = snackbarColors.put("default_bg", color)

    fun setActiveSbTextColor(color: Int) = snackbarColors.put("active_text", color)

    fun setDefaultSbTextColor(color: Int) = snackbarColors.put("default_text", color)

    fun setNewSbBgColor(color: Int) = snackbarColors.put("new_bg", color)

    fun setNewSbTextColor(color: Int) = snackbarColors.put("new_text", color)

    fun setupViews(type: String?) {
        checkoutType = type
    }

    /** The mini cart shows the menu's items in the cart; a long press on the button opens it. */
    fun setupMiniCart(items: List<Any>, fragment: MenuFragment, config: MiniCartConfig, type: String?) {
        miniCartConfig = config
        setupViews(type)
    }

    fun setRootViewListener(listener: View.OnClickListener) {
        rootViewListener = listener
        setOnLongClickListener { listener.onClick(it); true }
    }

    fun setCheckoutClickListener(listener: View.OnClickListener) = setOnClickListener(listener)

    /** The parts of the button's text, by name ("count", "price"...), in the order they show. */
    val textParts = LinkedHashMap<String, String?>()
    /** Whether the cart message is good news. */
    var isPositiveMessage: Boolean? = null
        private set

    private fun setPart(name: String, value: String?) {
        textParts[name] = value
        text = textParts.values.filter { !it.isNullOrEmpty() }.joinToString(" · ")
    }

    fun setItemCount(count: String?, extraText: String?, animate: Boolean) = setPart("count", listOfNotNull(count, extraText).joinToString(" "))

    fun setPrice(price: String?) = setPart("price", price)

    fun setOldItemPrice(price: String?) = setPart("old_price", price)

    fun setTax(tax: String?) = setPart("tax", tax)

    fun setNextPriceFooter(footer: String?) = setPart("footer", footer)

    fun setCartMessage(message: String?, positive: Boolean?) {
        isPositiveMessage = positive
        setPart("message", message)
    }

    fun setNextMessage(message: String?) = setPart("next", message)

    fun setButtonEnabled(enabled: Boolean, animate: Boolean) {
        isEnabled = enabled
    }

    companion object {
        /** Shows [text] on [button]; [itemCount] is the number of items it stands for. */
        @JvmStatic
        fun updateText(button: MenuButton?, itemCount: Int, text: String?) {
            button?.text = text
        }
    }
}
