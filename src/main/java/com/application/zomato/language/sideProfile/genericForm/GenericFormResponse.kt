package com.application.zomato.language.sideProfile.genericForm

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The generic form page's response: its bottom button. */
class GenericFormResponse(val response: Response?) : Serializable {
    class Response(val bottomButton: BottomButton?) : Serializable

    class BottomButton(val buttonData: ButtonData?) : Serializable
}
