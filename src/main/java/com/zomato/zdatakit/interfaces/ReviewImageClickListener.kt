package com.zomato.zdatakit.interfaces

/** Told when a photo of a review is tapped. */
interface ReviewImageClickListener
