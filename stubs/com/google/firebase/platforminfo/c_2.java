// Stand-in for Firebase's GlobalLibraryVersionRegistrar (not served; R8 named it c_2): b is the one
// instance.
package com.google.firebase.platforminfo;

public final class c_2 {
    public static volatile c_2 b;
}
