package com.application.zomato.faq.views

/** Puts the help page's snippets in the order and spacing they are shown in. */
class GenericFaqCuratorImpl
