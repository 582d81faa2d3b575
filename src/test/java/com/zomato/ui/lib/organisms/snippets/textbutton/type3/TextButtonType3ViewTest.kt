/*
 * Binds a TextButtonType3View with a title, a subtitle, a button carrying one action and a row
 * carrying another, and checks the texts it shows. It then records clicks. A button click reaches
 * onTextButtonType3ButtonClicked with the button's action, and a row click reaches
 * onTextButtonType3Clicked with the row's action. After setData(null), a row click delivers null
 * while the earlier texts stay on screen.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type3

import android.view.View
import com.zomato.library.locations.startHome
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextButtonType3ViewTest {

    @Test
    fun textsShowAndEachClickReachesItsListenerWithItsAction() {
        val home = startHome()
        // Records which listener fired and with which action, in click order.
        val clicks = mutableListOf<Pair<String, ActionItemData?>>()
        val view = TextButtonType3View(home, interaction = object : TextButtonType3View.TextButtonType3Interaction {
            override fun onTextButtonType3ButtonClicked(actionData: ActionItemData?) { clicks += "button" to actionData }
            override fun onTextButtonType3Clicked(actionData: ActionItemData?) { clicks += "row" to actionData }
        })
        val buttonAction = ActionItemData()
        val rowAction = ActionItemData()
        // The button's action travels inside ButtonData; the row's action is the snippet data's
        // last argument.
        view.setData(TextButtonSnippetDataType3(TextData("Refer a friend"), TextData("Both of you get a reward"), ButtonData("Invite", buttonAction), rowAction))
        assertEquals("Refer a friend", view.title.text.toString())
        assertEquals("Both of you get a reward", view.subtitle.text.toString())
        assertEquals("Invite", view.button.text.toString())
        assertEquals(View.VISIBLE, view.button.visibility)

        // The button click must reach only the button listener; the final list shows no extra row
        // entry for it.
        view.button.performClick()
        view.performClick()
        // After a null bind the clicks carry no action, while the texts stay.
        view.setData(null)
        view.performClick()
        // Exactly three clicks arrive in this order, the last carrying no action.
        assertEquals(listOf("button" to buttonAction, "row" to rowAction, "row" to null), clicks)
        assertEquals("Refer a friend", view.title.text.toString())
    }
}
