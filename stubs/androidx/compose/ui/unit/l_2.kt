// Stand-in for Compose UI's TextUnitType (not served under this name): c is Sp.
package androidx.compose.ui.unit

object l_2 {
    const val c: Long = 0x100000000L

    @JvmStatic
    fun a(type: Long, other: Long): Boolean = type == other
}
