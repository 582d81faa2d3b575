package com.calvizo.calvizoCommonsKit.ui.snippets.typeOOSRecommendations.views

/** The state of an out-of-stock recommendations tab. */
enum class OOSTabState { SELECTED, UNSELECTED }
