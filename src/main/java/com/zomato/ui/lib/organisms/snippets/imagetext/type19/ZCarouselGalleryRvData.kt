package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** An item of the gallery carousel. */
class ZCarouselGalleryRvData : UniversalRvData, Serializable
