package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnsCollapsibleData
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationGroupTemplate1Data
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationHeaderData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * An item's customisation page: the options picked in its groups (one in a required group, any number of add-ons in an
 * optional one), the price they make, what is still to be chosen, and the add that puts the item with them into the cart.
 * Opened for an entry of the cart ([edited]), it starts from that entry's options and the add puts the entry back with the new ones.
 */
class MenuCustomizationViewModel(val item: MenuItemData, private val cartRepo: CartRepoImpl, private val edited: OrderItem? = null) {
    private val groups = item.groups.orEmpty()
    private val picked = HashSet(edited?.customisations.orEmpty())
    private val openAddOns = HashSet<String>()
    private val header = MenuCustomisationHeaderData(item.name, null, item.description)

    /** The page's rows: the item's header, then each required group's header and options, each optional group behind its add-ons row. */
    val rows = MutableLiveData<List<UniversalRvData>>()
    /** The item's price with the options picked. */
    val price = MutableLiveData<Double>()
    /** What is still to be chosen, once an add was refused, or why an option cannot be picked; null while nothing is wrong. */
    val errorText = MutableLiveData<TextData?>()
    /** Whether the options picked differ from those the page opened with, which backing out would drop. */
    val hasChanges = MutableLiveData(false)
    /** The box picked (the option chosen in the first required group), else the item's name: a box menu's title. */
    val title = MutableLiveData<String?>()

    init {
        update()
    }

    fun select(option: MenuCustomisationGroupTemplate1Data) {
        val group = groups.first { it.id == option.groupId }
        if (group.required) {
            group.options.orEmpty().forEach { picked.remove(it.id) }
            picked.add(option.optionId)
        } else if (!picked.remove(option.optionId)) {
            picked.add(option.optionId)
        }
        errorText.value = null
        update()
    }

    /** Starting over: the options go back to those the page opened with. */
    fun reset() {
        picked.clear()
        picked.addAll(edited?.customisations.orEmpty())
        errorText.value = null
        update()
    }

    fun onUnavailableOptionClicked() {
        errorText.value = TextData(ResourceUtils.getString(R.string.customisation_unavailable))
    }

    fun toggleAddOns(data: AddOnsCollapsibleData) {
        if (!openAddOns.remove(data.groupId)) openAddOns.add(data.groupId)
        update()
    }

    /**
     * Puts the item with the options picked into the cart (one more of it when the same choice is there already); when a
     * required group has nothing picked, nothing is added and the error names the group.
     */
    fun addToCart(): Boolean {
        val missing = groups.firstOrNull { group -> group.required && group.options.orEmpty().none { it.id in picked } }
        if (missing != null) {
            errorText.value = TextData(ResourceUtils.getString(R.string.customisation_choose, missing.name.orEmpty()))
            return false
        }
        val ids = picked.sorted()
        val quantity = edited?.quantity ?: 1
        edited?.let { cartRepo.addItem(it, 0) }
        val orderItem = cartRepo.selectedItems[item.id]?.firstOrNull { it.customisations.orEmpty() == ids }
            ?: OrderItem().apply { item_id = item.id; item_name = item.name; customisations = ids }
        cartRepo.addItem(orderItem, orderItem.quantity + quantity)
        // The cart open under the page loads again with the entry changed.
        if (edited != null) cartRepo.refreshCart()
        return true
    }

    private fun update() {
        val list = arrayListOf<UniversalRvData>(header)
        groups.forEach { group ->
            val options = group.options.orEmpty().map {
                MenuCustomisationGroupTemplate1Data(it.available, group.id, it.id, it.name, it.price, it.id in picked)
            }
            if (group.required) {
                list.add(MenuCustomisationHeaderData(group.name, options.firstOrNull { it.isSelected }?.name))
                list.addAll(options)
            } else {
                val open = group.id in openAddOns
                list.add(AddOnsCollapsibleData(group.id, group.name, open))
                if (open) list.addAll(options)
            }
        }
        rows.value = list
        price.value = item.price + groups.flatMap { it.options.orEmpty() }.filter { it.id in picked }.sumOf { it.price }
        hasChanges.value = picked != edited?.customisations.orEmpty().toSet()
        title.value = groups.firstOrNull { it.required }?.options?.firstOrNull { it.id in picked }?.name ?: item.name
    }
}
