// Stands in for androidx.databinding:databinding-runtime (not served by Maven Central): a ViewStub
// of a bound layout, with the binding that holds it (e) and the inflated layout's binding (b), the names its callers use.
package androidx.databinding;

import android.view.ViewStub;

public class ViewStubProxy {
    public final ViewStub mViewStub;
    public ViewDataBinding b;
    public ViewDataBinding e;

    public ViewStubProxy(ViewStub viewStub) {
        this.mViewStub = viewStub;
    }
}
