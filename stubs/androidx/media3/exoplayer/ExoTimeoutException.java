// Stand-in for media3's ExoTimeoutException (not served): a player operation that timed out;
// a is the operation's kind.
package androidx.media3.exoplayer;

public final class ExoTimeoutException extends RuntimeException {
    public final int a;

    public ExoTimeoutException(int timeoutOperation) {
        super("Player operation timed out");
        a = timeoutOperation;
    }
}
