package com.application.zomato.qrScanner.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * The QR scanner page: its header, and the bottom sheet whose collapsed state invites typing the code
 * and whose expanded state has one box per character of the code's format ("XX-XX").
 */
class ZQrScanPageData(
    val headerTitle: ZTextData? = null,
    val headerButtonData: List<ButtonData>? = null,
    val sheetCollapsedTitle: ZTextData? = null,
    val sheetCollapsedTextField: TextFieldData? = null,
    val sheetExpandedTitle: ZTextData? = null,
    val sheetExpandedButtonData: ButtonData? = null,
    val sheetExpandedTextField: TextFieldData? = null,
) {
    /** A text field: its placeholder and, for the code boxes, the code's format. */
    class TextFieldData(val placeholder: TextData? = null, val format: String? = null)
}
