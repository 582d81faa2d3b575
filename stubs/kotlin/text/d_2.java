package kotlin.text;

/** Stand-in for the Kotlin runtime's string helper that R8 renamed (StringsKt): w compares two strings. */
public final class d_2 {
    public static boolean w(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
