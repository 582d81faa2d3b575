// Stand-in for ExoPlayer 2's PlaylistTimeline (not served; R8 named it l0): the timelines of its
// media sources (j); empty when there are none, and a uid is looked up in none of them here.
package com.google.android.exoplayer2;

public final class l0 extends Timeline {
    public final Timeline[] j;

    public l0(Timeline[] timelines) {
        this.j = timelines;
    }

    @Override
    public boolean p() {
        return j.length == 0;
    }

    @Override
    public Period g(Object uid, Period period) {
        return period;
    }
}
