package com.zomato.ui.lib.utils

/** The host of a page's snippets, told of their interactions. */
interface UiInteractionListener
