package com.application.zomato.faq.models

/** The help pages' answer: its questions. */
class GenericFaqResponse(val faqs: List<Any?>? = null)
