package com.zomato.ui.atomiclib.snippets

import java.io.Serializable

/** Base of the snippet data classes. */
open class BaseSnippetData : Serializable
