package com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings

import java.io.Serializable

/** The print settings of a print order. */
class PrintSettingData : Serializable {
    class SettingData : Serializable {
        class RightSectionData : Serializable {
            class ChoiceData(val choiceType: String? = null) : Serializable
        }
    }
}
