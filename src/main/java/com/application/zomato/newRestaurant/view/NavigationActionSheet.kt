package com.application.zomato.newRestaurant.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The restaurant page's sheet of navigation options (directions); its close button dismisses it. */
class NavigationActionSheet : BottomSheetDialogFragment()
