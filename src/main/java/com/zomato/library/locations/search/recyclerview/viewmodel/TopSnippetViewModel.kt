package com.zomato.library.locations.search.recyclerview.viewmodel

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The snippet at the top of the location search (use current location...). */
class TopSnippetViewModel(val topSearchSnippet: ButtonData?)
