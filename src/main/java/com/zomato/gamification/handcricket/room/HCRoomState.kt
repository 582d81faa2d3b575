package com.zomato.gamification.handcricket.room

import com.zomato.ui.atomiclib.data.button.ButtonData

/** A hand-cricket room's state, with its bottom button. */
class HCRoomState(val bottomContainer: BottomContainer?) {
    class BottomContainer(val button: ButtonData?)
}
