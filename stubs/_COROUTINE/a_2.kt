// Stand-in for a precondition helper that R8 placed in _COROUTINE (not served): p fails on a false argument, s
// (checkState) throws IllegalStateException on one.
package _COROUTINE

object a_2 {
    @JvmStatic
    fun p(expression: Boolean) {
        require(expression)
    }

    @JvmStatic
    fun s(expression: Boolean) {
        check(expression)
    }
}
