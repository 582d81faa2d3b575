// Stand-in for R8-merged library callbacks (not served): the Facebook SDK's ANR-report handler
// switch; no report is kept on this machine.
package androidx.camera.core.impl;

import com.facebook.internal.FeatureManager;

public final class a1 implements FeatureManager.a_2 {
    public final int a;

    public a1(int kind) {
        a = kind;
    }

    @Override
    public void i(boolean enabled) {
    }
}
