package androidx.activity.compose

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.a1

class CurrentOnResultCallback<O>(
    /**
     * Passing [currentOnResult] by reference allows updating the most current value of the
     * callback.
     */
    @JvmField val currentOnResult: a1<(O) -> Unit>
) : ActivityResultCallback<O> {
    /**
     * The value is read when the result arrives, so the lambda assigned most recently is the one
     * invoked.
     */
    override fun onActivityResult(result: O) {
        val currentOnResult = currentOnResult
        currentOnResult.value.invoke(result)
    }
}
