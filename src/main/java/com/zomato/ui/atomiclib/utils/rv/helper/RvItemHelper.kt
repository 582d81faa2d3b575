package com.zomato.ui.atomiclib.utils.rv.helper

import com.zomato.ui.atomiclib.data.image.Border

/** A list item drawn with a border. */
interface RvItemHelper {
    var border: Border?
}
