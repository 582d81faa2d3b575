package com.application.zomato.faq.models

/** The help pages' answer: its questions, and the page's snippets (each result's data is one snippet model). */
class GenericFaqResponse(val faqs: List<Any?>? = null, val results: List<FaqResult?>? = null) {
    class FaqResult(val data: Any? = null)
}
