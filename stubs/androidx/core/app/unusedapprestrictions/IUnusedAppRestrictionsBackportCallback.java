// Stand-in for androidx.core's IUnusedAppRestrictionsBackportCallback (core 1.7 and later, whose
// resources Debian's aapt does not read): the callback interface the backport holder keeps.
package androidx.core.app.unusedapprestrictions;

import android.os.IInterface;

public interface IUnusedAppRestrictionsBackportCallback extends IInterface {
}
