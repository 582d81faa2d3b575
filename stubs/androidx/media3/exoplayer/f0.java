// Stand-in for media3's ExoPlayerImplInternal (not served): only its constant j0 is read.
package androidx.media3.exoplayer;

public final class f0 {
    public static final int j0 = 0;
}
