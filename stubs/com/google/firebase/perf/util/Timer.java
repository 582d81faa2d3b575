// Stand-in for Firebase Performance's Timer (not served): the wall-clock time (a) and the
// monotonic time (b) it was made at, both in microseconds.
package com.google.firebase.perf.util;

import android.os.SystemClock;
import java.util.concurrent.TimeUnit;

public class Timer {
    public final long a = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    public final long b = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
}
