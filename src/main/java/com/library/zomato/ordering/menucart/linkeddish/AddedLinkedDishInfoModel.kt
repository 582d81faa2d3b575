package com.library.zomato.ordering.menucart.linkeddish

/** A dish added with the dish it is linked to. */
class AddedLinkedDishInfoModel
