package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.repo.MenuResponse
import com.library.zomato.ordering.menucart.repo.OrderingService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The restaurant's menu: its items, each added to the cart with a tap, and the checkout bar. */
class MenuFragment : Fragment() {

    private val service = OrderingService.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as MenuCartActivity
        view.requireViewById<View>(R.id.menu_checkout_bar).setOnClickListener { activity.openCart() }
        service.getMenu(activity.cartRepo.resId).enqueue(object : Callback<MenuResponse> {
            override fun onResponse(call: Call<MenuResponse>, response: Response<MenuResponse>) {
                view.post { if (isAdded) showMenu(view, response.body()) }
            }

            override fun onFailure(call: Call<MenuResponse>, t: Throwable) {
                view.post { if (isAdded) showMenu(view, null) }
            }
        })
        updateCheckoutBar(view)
    }

    private fun showMenu(view: View, menu: MenuResponse?) {
        view.requireViewById<TextView>(R.id.menu_res_name).text = menu?.name ?: getString(R.string.cart_retry)
        val list = view.requireViewById<LinearLayout>(R.id.menu_items)
        val repo = (requireActivity() as MenuCartActivity).cartRepo
        menu?.items?.forEach { menuItem ->
            list.addView(TextView(requireContext()).apply {
                text = "${menuItem.name} ${menuItem.price}"
                setOnClickListener {
                    val item = repo.selectedItems[menuItem.id]?.firstOrNull()
                        ?: OrderItem().apply { item_id = menuItem.id; item_name = menuItem.name }
                    repo.addItem(item, item.quantity + 1)
                    updateCheckoutBar(view)
                }
            })
        }
    }

    private fun updateCheckoutBar(view: View) {
        val repo = (requireActivity() as MenuCartActivity).cartRepo
        val count = repo.getCartItemCount(repo.selectedItems)
        view.requireViewById<TextView>(R.id.menu_checkout_bar).apply {
            text = getString(R.string.menu_view_cart, count)
            visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val TAG = "MenuFragment"
    }
}
