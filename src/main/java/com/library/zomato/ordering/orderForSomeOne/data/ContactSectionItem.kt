package com.library.zomato.ordering.orderForSomeOne.data

/** A contact row of the order-for-someone page. */
class ContactSectionItem(val name: String?, val phone: String?)
