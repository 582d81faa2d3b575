// Stand-in for media3's BundleableUtil (not served): a reads each bundle of a list back through a
// creator.
package androidx.media3.common.util;

import android.os.Bundle;
import androidx.media3.common.e_2;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class b_2 {
    public static <T extends e_2> ImmutableList<T> a(e_2.a_2<T> creator, List<Bundle> bundles) {
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        for (Bundle bundle : bundles) builder.add(creator.b_6(bundle));
        return builder.build();
    }
}
