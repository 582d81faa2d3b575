// Stand-in for the API 29 class-check helper that Compose UI's build outlined under this name (not
// served): it has nothing to do on the platforms the app runs on.
package androidx.compose.ui.platform;

public final class n0 {
    public static void A() {
    }
}
