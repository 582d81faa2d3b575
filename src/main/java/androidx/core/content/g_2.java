/*
 * Pairs an add method and a remove method for consumers of Integer values.
 */
package androidx.core.content;

import androidx.annotation.NonNull;

public interface g_2 {
    void addOnTrimMemoryListener(@NonNull androidx.core.util.Consumer<Integer> listener);

    void removeOnTrimMemoryListener(@NonNull androidx.core.util.Consumer<Integer> listener);
}
