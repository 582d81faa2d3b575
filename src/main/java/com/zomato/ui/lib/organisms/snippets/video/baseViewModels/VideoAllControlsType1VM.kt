package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

/** The video controls' state: shown or hidden, and whether they hide by themselves. */
class VideoAllControlsType1VM(var autoHideControls: Boolean = true, private val controlsListener: ControlsListener? = null) {
    /** Told when the controls fade. */
    interface ControlsListener {
        fun onControlsAlphaChanged(alpha: Float)
        fun onControlsHidden()
    }

    var controlsVisible = true
        private set
    fun getControlsListener(): ControlsListener? = controlsListener

    fun setControlsVisibility(visible: Boolean) {
        controlsVisible = visible
    }

    /** A tap on the controls shows or hides them. */
    fun onControlsClicked() {
        setControlsVisibility(!controlsVisible)
        if (!controlsVisible) notifyControlsHidden()
    }

    /** A tap on the selective controls brings the full controls back. */
    fun onSelectiveControlsClicked() = setControlsVisibility(true)

    fun notifyControlsHidden() {
        controlsListener?.onControlsHidden()
    }
}
