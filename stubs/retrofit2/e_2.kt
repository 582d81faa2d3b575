// Stand-in for Retrofit's DefaultCallAdapterFactory (R8 named it e_2; package-private in the served
// jar): b_2.a, the callback its executor-bound call (this$0) gives the call it wraps.
package retrofit2

class e_2 {
    class b_2 {
        class a(@JvmField val `this$0`: Call<Any?>)
    }
}
