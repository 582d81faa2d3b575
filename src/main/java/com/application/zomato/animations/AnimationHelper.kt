package com.application.zomato.animations

/** Runs the app's view animations; a Listener is told of them. */
class AnimationHelper {
    interface Listener
}
