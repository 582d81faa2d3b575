// Stand-in for datatransport's PriorityMapping (not served): b checks a stored priority's value
// (0 default, 1 very low, 2 highest).
package com.google.android.datatransport.runtime.util;

public final class PriorityMapping {
    public static int b(int value) {
        if (value < 0 || value > 2) throw new IllegalArgumentException("Unknown Priority for value " + value);
        return value;
    }
}
