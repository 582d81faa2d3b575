// Stand-in for the API 29 helper that Compose UI's build outlined under this name (not served): it
// makes the platform LocusId.
package androidx.compose.ui.platform;

import android.content.LocusId;

public final class m0 {
    public static LocusId e(String id) {
        return new LocusId(id);
    }
}
