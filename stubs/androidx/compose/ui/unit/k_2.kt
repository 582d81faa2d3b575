// Stand-in for Compose UI's TextUnit (not served under this name): the unit type sits in bits 32-39,
// the value's float bits in the low 32.
package androidx.compose.ui.unit

object k_2 {
    @JvmStatic
    fun b(textUnit: Long): Long = textUnit and 0xff00000000L

    @JvmStatic
    fun c(textUnit: Long): Float = Float.fromBits(textUnit.toInt())
}
