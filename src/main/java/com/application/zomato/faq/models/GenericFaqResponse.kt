package com.application.zomato.faq.models

/** The help pages' answer: its questions, the page's snippets (each result's data is one snippet model), its background colour, toolbar and floating pill. */
class GenericFaqResponse(
    val faqs: List<Any?>? = null,
    val results: List<FaqResult?>? = null,
    val bgColor: com.zomato.ui.atomiclib.data.ColorData? = null,
    val toolbar: GenericFaqToolbarModel? = null,
    val floatingPill: com.zomato.ui.lib.organisms.snippets.floatingwidget.FloatingPillWidget? = null
) {
    class FaqResult(val data: Any? = null)
}
