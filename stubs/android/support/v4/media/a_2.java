// Stand-in for the string helpers that the support library's media compat holds (not served): i
// joins a text and a number.
package android.support.v4.media;

public final class a_2 {
    public static String i(String text, int number) {
        return text + number;
    }
}
