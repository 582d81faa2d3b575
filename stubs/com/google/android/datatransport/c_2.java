// Stand-in for datatransport's Encoding (not served): the name of an event payload's encoding.
package com.google.android.datatransport;

public final class c_2 {
    public final String a;

    public c_2(String name) {
        a = name;
    }
}
