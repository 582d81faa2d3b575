package kotlin;

/** Stand-in for the Kotlin runtime's Result helper that R8 renamed (ResultKt): b rethrows a failed result. */
public final class f_2 {
    public static void b(Object value) {
        ResultKt.throwOnFailure(value);
    }
}
