// Stands in for Play Core's app-update module (com.google.android.play:app-update is not served on Maven Central).
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class i_2 {
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }
}
