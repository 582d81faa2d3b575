package androidx.work.impl.workers;

/** The app's outlined string helpers. */
public final class b_2 {
    private b_2() {
    }

    /** The text followed by the value's text. */
    public static String i(String text, Object value) {
        return text + value;
    }
}
