package com.calvizo.calvizoCommonsKit.ui.snippets.typeUploadFile

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The print kit's upload-file snippet; its tap asks [listener] to pick a file. */
class UploadFileSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface UploadFileClickListener {
        fun onSelectFileClicked(unit: Unit, data: UploadFileData?)
    }

    var listener: UploadFileClickListener? = null
}
