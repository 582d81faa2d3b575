package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One state of the right container: the title and button it shows. */
class StateData(val titleData: TextData? = null, val buttonData: ButtonData? = null) : Serializable
