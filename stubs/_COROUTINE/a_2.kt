// Stand-in for a precondition helper that R8 placed in _COROUTINE (not served): p fails on a false argument, s
// (checkState) throws IllegalStateException on one; B and C count the location kit's resolution retries.
package _COROUTINE

object a_2 {
    /** Resolvable location failures so far, in all fetchers (B); whether their limit was reached (C). */
    @JvmField var B = 0
    @JvmField var C = false

    @JvmStatic
    fun p(expression: Boolean) {
        require(expression)
    }

    @JvmStatic
    fun s(expression: Boolean) {
        check(expression)
    }
}
