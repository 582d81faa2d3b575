package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.MenuInfo
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.menucart.models.MenuFilter
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.zomato.commons.network.Resource
import com.zomato.library.locations.address.v2.AddressResultModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A restaurant's menu as the menu page works on it: the menu from the server, the picked tab, filter and cart. */
class MenuRepoImpl(val initModel: MenuCartInitModel) : MenuRepository {
    val resId: Int get() = initModel.resId
    var menuInfo: MenuInfo? = null
    var restaurant: Restaurant? = null
    var currencyCode: String? = null
    var menuFilter: MenuFilter? = null
    var proOfferData: Any? = null
    var isProMember = false
    var selectedLocation: AddressResultModel? = null
    /** The items picked from the menu. */
    val cartItems = ArrayList<Any>()
    val cartItemCount = MutableLiveData(0)
    private var selectedTabId: String? = null

    fun getSelectedTabId(): String? = selectedTabId

    fun setSelectedTabId(id: String?) {
        selectedTabId = id
    }

    fun isRestaurantDelivering(): Boolean = menuInfo != null

    fun getCartItems(): List<Any> = cartItems

    /** Loads the menu into [resource] (on the main thread): loading, then the menu (handed to [onMenu] first) or the error. */
    fun fetchMenu(resource: MutableLiveData<Resource<*>>, source: String?, onMenu: (MenuResponse) -> Unit) {
        resource.value = Resource.loading<Any>()
        val main = android.os.Handler(android.os.Looper.getMainLooper())
        OrderingService.create().getMenu(resId, source).enqueue(object : Callback<MenuResponse> {
            override fun onResponse(call: Call<MenuResponse>, response: Response<MenuResponse>) {
                main.post {
                    val body = response.body()
                    if (body == null) {
                        resource.value = Resource.error<Any>(response.message())
                    } else {
                        onMenu(body)
                        resource.value = Resource.success(body)
                    }
                }
            }

            override fun onFailure(call: Call<MenuResponse>, t: Throwable) {
                main.post { resource.value = Resource.error<Any>(t.message) }
            }
        })
    }
}
