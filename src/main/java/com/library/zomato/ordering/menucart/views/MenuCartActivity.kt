package com.library.zomato.ordering.menucart.views

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.overlay.NitroOverlay
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.common.SingleLiveEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.library.zomato.ordering.data.OrderItem
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.library.locations.address.v2.AddressResultModel
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomizationViewModel
import com.library.zomato.ordering.newpromos.view.PromoActivity
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * A restaurant's menu (opened by the link app://menu?res_id=N), and its cart opened from the menu's checkout bar. Both share one cart.
 * The link's schedule=D opens the order scheduler's sheet for D days ahead over the menu (the slot picked goes with the
 * cart), and dine_suborder=1 the dine-in sub-order's cart.
 */
class MenuCartActivity : AppCompatActivity(), MenuCommunicator, OrderScheduleSelectorFragment.Callback {

    val mainHandler = Handler(Looper.getMainLooper())
    val keyboardShown = MutableLiveData<Boolean>()
    /** How far the keyboard rises over the window (0 while it is closed). */
    val keyboardHeight = MutableLiveData<Int>()
    /** Asks for the menu to load again (its retry). */
    val menuRefreshEvent = MutableLiveData<Unit?>()
    /** Asks for the dine-in sub-order's cart to open over the menu. */
    val dineSuborderCartEvent = MutableLiveData<Unit?>()
    /** A dialog over the menu closed with its (tag, result). */
    val dialogResult = SingleLiveEvent<Pair<String, *>>()
    /** Whether the menu shows, with no page (the cart, a customisation) over it. */
    val menuShown = MutableLiveData(true)
    /** An animation waiting for the page to be ready. */
    var pendingTask: android.animation.Animator? = null
    lateinit var cartRepo: CartRepoImpl
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_cart)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            keyboardShown.value = insets.isVisible(WindowInsetsCompat.Type.ime())
            keyboardHeight.value = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            ViewCompat.onApplyWindowInsets(view, insets)
        }
        keyboardShown.observe(this, SwitchObserver(this, 4))
        menuRefreshEvent.observe(this, SwitchingObserver(this, 0))
        dineSuborderCartEvent.observe(this, LiveDataObserver(this, 1))
        supportFragmentManager.addOnBackStackChangedListener { menuShown.value = supportFragmentManager.backStackEntryCount == 0 }
        cartRepo = CartRepoImpl(intent.data?.getQueryParameter("res_id")?.toIntOrNull() ?: 0)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.menu_fragment_container, MenuFragment(), MenuFragment.TAG).commitNow()
            // A dine-in table's link (dine_suborder=1) opens the sub-order's cart over the menu.
            if (intent.data?.getQueryParameter("dine_suborder") == "1") dineSuborderCartEvent.value = null
            intent.data?.getQueryParameter("schedule")?.toIntOrNull()?.let { day ->
                OrderScheduleSelectorFragment().apply {
                    initModel = OrderScheduleSelectorFragment.InitModel(ApiCallActionData("order/schedule?res_id=${cartRepo.resId}&day=$day"))
                    callback = this@MenuCartActivity
                }.show(supportFragmentManager, "OrderScheduleSelectorFragment")
            }
        }
    }

    /** The promo chosen on the promos page, or the location picked in the location search, goes to the open cart, which loads again with it. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val code = data?.getStringExtra(PromoActivity.KEY_PROMO_CODE)
        if (requestCode == REQUEST_PROMO && resultCode == RESULT_OK && code != null) {
            (supportFragmentManager.findFragmentByTag(CartFragment.TAG) as? CartFragment)?.getCartViewModel()?.applyPromo(code)
        }
        // The location picked in the location search (a saved address or a place) goes to the open cart.
        val location = (data?.getSerializableExtra("extra_user_address") as? AddressResultModel)?.zomatoLocation
            ?: data?.getSerializableExtra("extra_zomato_location") as? ZomatoLocation
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK && location != null) {
            (supportFragmentManager.findFragmentByTag(CartFragment.TAG) as? CartFragment)?.getCartViewModel()
                ?.onLocationPicked(listOfNotNull(location.name, location.address).joinToString(", "))
        }
    }

    /** The checkout bar: the cart page opens over the menu, and back returns to it. */
    fun openCart() {
        mainHandler.post(ActionRunnable(this, 0))
        cartRepo.viewCartClickTimestamp = System.currentTimeMillis()
        supportFragmentManager.beginTransaction().add(R.id.menu_fragment_container, CartFragment(), CartFragment.TAG)
            .addToBackStack(CartFragment.TAG).commit()
    }

    /**
     * An item with customisations: its page opens over the menu (or the cart), and back returns to it; the item goes into
     * [repo], in place of [edited] when that entry's options are being changed.
     */
    fun openCustomisation(item: MenuItemData, repo: CartRepoImpl = cartRepo, edited: OrderItem? = null) {
        val page = EDVFragment().apply { viewModel = MenuCustomizationViewModel(item, repo, edited) }
        supportFragmentManager.beginTransaction().add(R.id.menu_fragment_container, page, EDVFragment.TAG).addToBackStack(EDVFragment.TAG).commit()
    }

    /** The menu's reset: the cart is emptied and the menu's checkout bar counts it again. */
    fun resetState() {
        cartRepo.selectedItems.clear()
        currentMenuFragment()?.updateCheckoutButton(null)
    }

    /** The slot picked on the scheduler goes with the cart's requests. */
    override fun onSlotPicked(slot: String) {
        cartRepo.deliverySlot = slot
    }

    /** A menu event hides the keyboard. */
    override fun onMenuEvent() = KeyboardHelper.hideKeyboard(this)

    /** The menu lists its rows in its own list: this screen has none. */
    override fun getRecyclerView(): RecyclerView? = null

    override fun getContainerView(): View? = findViewById(R.id.menu_fragment_container)

    override fun hasCustomBackground() = false

    /** The overlay over the menu; [isForUnavailability] when it tells that the restaurant cannot take orders. */
    override fun toggleOverlay(shouldShow: Boolean, isForUnavailability: Boolean) {
        requireViewById<NitroOverlay>(R.id.menu_overlay).apply {
            visibility = if (shouldShow) View.VISIBLE else View.GONE
            overlayType = if (isForUnavailability) 1 else 2
        }
    }

    /** The menu loads again: a new menu page takes the old one's place. */
    fun refreshMenu() {
        supportFragmentManager.beginTransaction().replace(R.id.menu_fragment_container, MenuFragment(), MenuFragment.TAG).commitNow()
    }

    fun currentMenuFragment(): MenuFragment? = supportFragmentManager.findFragmentByTag(MenuFragment.TAG) as? MenuFragment

    /** The cart asked to close its open bottom sheets: the payment sheets' container is emptied. */
    fun handleBottomSheet() {
        listOf("NoCvvFragment", "PremiumCheckoutFragment").mapNotNull { supportFragmentManager.findFragmentByTag(it) }
            .forEach { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        requireViewById<android.view.View>(R.id.no_cvv_flow_container).visibility = android.view.View.GONE
    }

    /** Runs [action] on the main thread once the screen's current work is done, unless it is closing. */
    fun runWhenReady(action: Runnable) {
        mainHandler.post { if (!isFinishing) action.run() }
    }

    /** The keyboard's [state]: while it is open the menu's checkout bar steps aside; closed, it shows by the cart's count. */
    class StateAction(val activity: MenuCartActivity, val state: Boolean?) : Runnable {
        override fun run() {
            val menu = activity.currentMenuFragment() ?: return
            if (state == true) menu.checkoutButton?.visibility = View.GONE else menu.updateCheckoutButton(null)
        }
    }

    companion object {
        const val REQUEST_PROMO = 7
        const val REQUEST_LOCATION = 8
    }
}
