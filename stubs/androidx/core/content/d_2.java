// Stand-in for R8-merged library callbacks (not served): the Facebook SDK's crash-report handler
// switch; no report is kept on this machine.
package androidx.core.content;

import com.facebook.internal.FeatureManager;

public final class d_2 implements FeatureManager.a_2 {
    public final int a;

    public d_2(int kind) {
        a = kind;
    }

    @Override
    public void i(boolean enabled) {
    }
}
