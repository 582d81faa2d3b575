// Stand-in for CameraX's use-case event config (not served): the key of a use case's event callback.
package androidx.camera.core.internal

import androidx.camera.core.UseCase
import androidx.camera.core.impl.c1

object g_2 {
    @JvmField
    val v = c1.Option<UseCase.b_2>("camerax.core.useCaseEventCallback")
}
