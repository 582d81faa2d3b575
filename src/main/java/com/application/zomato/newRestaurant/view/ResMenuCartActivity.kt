package com.application.zomato.newRestaurant.view

import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.menucart.views.MenuFragment

/** The restaurant page with its menu and cart. */
class ResMenuCartActivity : AppCompatActivity() {
    var initModel: ResMenuInitModel? = null

    fun getMenuFragment(): MenuFragment? = supportFragmentManager.fragments.firstOrNull { it is MenuFragment } as MenuFragment?
}

class ResMenuInitModel(val resId: Int? = null)
