// Stand-in for constraintlayout 2's ViewTransition (not in the 1.1.3 the build keeps): p and q the
// tag ids it stamps and clears on its views (-1 for none).
package androidx.constraintlayout.motion.widget

class l_2 {
    @JvmField var p = -1
    @JvmField var q = -1
}
