package com.application.zomato.tabbed.fragment

import com.zomato.crystal.util.TooltipHelper

/** The tabs header switch's tooltip: nothing to do when it closes. */
class TabsTooltipCallback : TooltipHelper.TooltipCallback
