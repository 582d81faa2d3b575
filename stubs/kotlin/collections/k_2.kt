// Stand-in for the Kotlin standard library's collection helpers under their R8 name k_2: k0 sorts a
// list with a comparator.
package kotlin.collections

object k_2 {
    @JvmStatic
    fun <T> k0(list: MutableList<T>, comparator: Comparator<in T>) {
        java.util.Collections.sort(list, comparator)
    }
}
