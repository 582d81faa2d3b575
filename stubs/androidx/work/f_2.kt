// Stand-in for WorkManager's Logger (work-runtime's R8 name f_2, not in the build): e gives the
// logger; its messages were stripped, so a, b and c log nothing.
package androidx.work

class f_2 {
    fun a() {}
    fun b() {}
    fun c() {}

    companion object {
        private val logger = f_2()

        @JvmStatic
        fun e(): f_2 = logger
    }
}
