/*
 * The room page reads these nested nullable containers as chains. Any null link, such as a missing
 * centerContainer, leaves the code, the centre button or the bottom button null.
 */
package com.zomato.gamification.handcricket.room

import com.zomato.ui.atomiclib.data.button.ButtonData

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A hand-cricket room's state: its room code and its bottom button. */
class HCRoomState(val bottomContainer: BottomContainer?, val centerContainer: CenterContainer? = null) {
    class BottomContainer(val button: ButtonData?)
    class CenterContainer(val codeContainer: CodeContainer?, val buttonContainer1: ButtonContainer? = null)
    class ButtonContainer(val enabledButton: ButtonData?)
    class CodeContainer(val clickAction: ActionItemData?, val code: String? = null)
}
