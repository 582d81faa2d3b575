// Stand-in for the Facebook SDK's InAppPurchaseManager (not served): no billing service is bound,
// so starting it tracks nothing.
package com.facebook.appevents.iap;

public final class d_2 {
    public static final d_2 a = new d_2();

    public void a() {
    }
}
