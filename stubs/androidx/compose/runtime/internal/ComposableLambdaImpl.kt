// Stand-in for Compose runtime's ComposableLambdaImpl (not served): a composable lambda of one
// argument, called with the composer and the changed flags.
package androidx.compose.runtime.internal

import androidx.compose.runtime.e_2

class ComposableLambdaImpl(private val block: (Any?, e_2, Int) -> Any?) {
    fun invoke(p1: Any?, composer: e_2, changed: Int): Any? = block(p1, composer, changed)
}
