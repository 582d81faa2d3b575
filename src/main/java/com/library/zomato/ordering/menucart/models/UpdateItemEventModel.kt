package com.library.zomato.ordering.menucart.models

/** An item update sent to the menu, with the extra info it carries. */
class UpdateItemEventModel(val additionalInfo: Any? = null)
