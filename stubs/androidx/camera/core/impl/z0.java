// Stand-in for R8-merged library callbacks (not served) that the app's callback classes hand on:
// the event store's row reader and the Facebook SDK's error-report handler switch, which, once on,
// sends the stored error reports (the app's TaggedDispatcher, default branch).
package androidx.camera.core.impl;

import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.runtime.scheduling.persistence.i_2;

public final class z0 implements i_2.a_2<Object, Object>, FeatureManager.a_2 {
    public final int a;

    public z0(int kind) {
        a = kind;
    }

    @Override
    public Object apply(Object cursor) {
        return new java.util.ArrayList<>();
    }

    @Override
    public void i(boolean enabled) {
        new TaggedDispatcher(a).i(enabled);
    }
}
