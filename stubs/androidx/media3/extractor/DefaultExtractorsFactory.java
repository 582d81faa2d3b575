// Stand-in for media3's DefaultExtractorsFactory (not served): d is the order of the file types,
// a_2 the loader of an optional extension extractor with its constructor supplier a_3.
package androidx.media3.extractor;

import java.lang.reflect.Constructor;

public final class DefaultExtractorsFactory {
    public static final int[] d = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};

    public static final class a_2 {
        public interface a_3 {
            Constructor g() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
