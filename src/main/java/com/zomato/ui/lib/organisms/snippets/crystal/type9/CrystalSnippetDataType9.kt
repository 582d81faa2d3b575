package com.zomato.ui.lib.organisms.snippets.crystal.type9

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** An order-tracking snippet with an image on its right. */
class CrystalSnippetDataType9(val rightImageData: ImageData? = null) : UniversalRvData
