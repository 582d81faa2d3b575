/*
 * Wraps a non-empty string id and, on API 29 and above, a platform LocusId built from it.
 * Equality, hashing and toString use only the string.
 */
package androidx.core.content;

import android.content.LocusId;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.m0;
import androidx.compose.ui.platform.n0;

public final class LocusIdCompat {
    /**
     * Never null or empty after construction, because the constructor throws first.
     */
    public final String a;
    /**
     * Null below API 29, so callers must check it before use.
     */
    public final LocusId b;

    public LocusIdCompat(@NonNull String id) {
        LocusId locusId;
        if (!TextUtils.isEmpty(id)) {
            this.a = id;
            if (Build.VERSION.SDK_INT >= 29) {
                n0.A();
                locusId = m0.e(id);
            } else {
                locusId = null;
            }
            this.b = locusId;
            return;
        }
        // Also reached for a null id, since TextUtils.isEmpty treats null and "" alike.
        throw new IllegalArgumentException("id cannot be empty");
    }

    @NonNull
    public String toString() {
        // Prints only the length, so the id text is kept out of the output; for example, id "abc"
        // gives LocusIdCompat[3_chars].
        return "LocusIdCompat[" + (this.a.length() + "_chars") + "]";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        String str = this.a;
        String str2 = ((LocusIdCompat) obj).a;
        if (str == null) {
            if (str2 != null) {
                return false;
            }
            return true;
        } else if (str.equals(str2)) {
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        String str = this.a;
        return 31 + (str == null ? 0 : str.hashCode());
    }
}
