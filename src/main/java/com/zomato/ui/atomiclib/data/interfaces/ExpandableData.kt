package com.zomato.ui.atomiclib.data.interfaces

/** Data whose view shows more when expanded and less when collapsed. */
interface ExpandableData
