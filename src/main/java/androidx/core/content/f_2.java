/*
 * Pairs an add method and a remove method for consumers of Configuration objects.
 */
package androidx.core.content;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

public interface f_2 {
    void addOnConfigurationChangedListener(@NonNull androidx.core.util.Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(@NonNull androidx.core.util.Consumer<Configuration> listener);
}
