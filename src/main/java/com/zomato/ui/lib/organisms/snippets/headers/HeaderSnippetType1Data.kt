package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.data.button.ButtonData

/** A header snippet with a button under it. */
class HeaderSnippetType1Data(val bottomButton: ButtonData?)
