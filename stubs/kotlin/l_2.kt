// Stand-in for the Kotlin standard library's ULong companion that R8 placed under this name: a is
// its hash.
package kotlin

object l_2 {
    @JvmStatic
    fun a(value: Long): Int = value.hashCode()
}
