package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

/** An item of the info rail. */
class RailItemsData(val id: String?)
