package com.zomato.gamification.handcricket.room

import com.zomato.ui.atomiclib.data.button.ButtonData

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A hand-cricket room's state: its room code and its bottom button. */
class HCRoomState(val bottomContainer: BottomContainer?, val centerContainer: CenterContainer? = null) {
    class BottomContainer(val button: ButtonData?)
    class CenterContainer(val codeContainer: CodeContainer?)
    class CodeContainer(val clickAction: ActionItemData?)
}
