// Stand-in for the Facebook SDK's MetadataViewObserver (not served): b reads an edited text field for
// the metadata rules; none are loaded here, so nothing matches.
package com.facebook.appevents.aam

import android.widget.EditText

class d_2 {
    fun b(view: EditText) {}
}
