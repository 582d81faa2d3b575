// Stand-in for the Facebook SDK's AttributionIdentifiers (not served): no advertising-id provider
// is on this machine, so there are no identifiers to read.
package com.facebook.internal;

import android.content.Context;

public final class AttributionIdentifiers {
    /** Whether the user limits ad tracking. */
    public boolean e;

    public static final class a_2 {
        public static AttributionIdentifiers a(Context context) {
            return null;
        }
    }
}
