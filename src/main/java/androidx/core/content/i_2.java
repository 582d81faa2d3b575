package androidx.core.content;

import androidx.annotation.NonNull;
import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

public final class i_2 {
    /**
     * The single callback supplied at construction, exposed as a final public field.
     */
    public final IUnusedAppRestrictionsBackportCallback a;

    public i_2(@NonNull IUnusedAppRestrictionsBackportCallback callback) {
        this.a = callback;
    }
}
