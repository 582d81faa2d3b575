package com.application.zomato.app

/**
 * The app's dependency graph. A SwitchingProvider makes the binding with its id; no binding is
 * registered yet, so an unknown id fails as the generated graph's providers do.
 */
class AppComponentImpl {
    class SwitchingProvider<T>(private val component: AppComponentImpl, private val id: Int) : javax.inject.Provider<T> {
        override fun get(): T = throw AssertionError(id)
    }
}
