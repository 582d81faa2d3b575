// Stand-in for ProfileInstaller (R8 name f_2; the installer is not in the build): c_2 is its
// diagnostics callback, told each result code with its data through a.
package androidx.profileinstaller

class f_2 {
    interface c_2 {
        fun a(code: Int, data: Any?)
    }
}
