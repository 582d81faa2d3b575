/*
 * Back presses run the function held in currentOnBack.value at that moment, not one fixed when the
 * callback was created.
 */
package androidx.activity.compose

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.a1
import androidx.compose.runtime.d0

class ComposeBackHandler(
    enabled: Boolean,
    currentOnBack: d0<Function0<Unit>>
) : OnBackPressedCallback(enabled) {
    @JvmField
    val currentOnBack: a1<Function0<Unit>> = currentOnBack

    override fun handleOnBackPressed() {
        currentOnBack.value.invoke()
    }
}
