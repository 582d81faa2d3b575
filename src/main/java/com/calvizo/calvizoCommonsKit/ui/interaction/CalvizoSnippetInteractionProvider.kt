package com.calvizo.calvizoCommonsKit.ui.interaction

/** Handles the taps on snippets shown in [source]. */
class CalvizoSnippetInteractionProvider(val source: String)
