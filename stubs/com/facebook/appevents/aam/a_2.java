// Stand-in for the Facebook SDK's MetadataIndexer (not served): no rules are fetched, so enabling
// it indexes nothing.
package com.facebook.appevents.aam;

public final class a_2 {
    public static final a_2 a = new a_2();
    public static boolean b;

    public void a() {
    }
}
