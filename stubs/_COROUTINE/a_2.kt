// Stand-in for a precondition helper that R8 placed in _COROUTINE (not served): p fails on a false argument.
package _COROUTINE

object a_2 {
    @JvmStatic
    fun p(expression: Boolean) {
        require(expression)
    }
}
