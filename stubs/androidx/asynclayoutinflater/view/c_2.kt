// Stand-in for an AsyncLayoutInflater internal (not served under this name): the callback type e_2 that the
// app's shared callback m1 is declared to implement; it asks for no member.
package androidx.asynclayoutinflater.view

class c_2 {
    interface e_2
}
