// Stand-in for Firebase Performance's AppStartTrace (not served): the process start (c) and class
// load (a) times, the first draw time (q), the trace being built (e), whether the system chose
// the foreground (v), the draw count (t), the start session (r_2), its transport (b); e(builder) logs
// the trace through the app's e_2 (kind 2).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.j_2;

public class AppStartTrace {
    private final Timer processStart = new Timer();
    private final Timer classLoad = new Timer();
    public Timer q;
    public Timer h;
    public final j_2.b e = j_2.e0();
    public boolean v;
    public int t;
    public final PerfSession r_2 = new PerfSession();
    public final com.google.firebase.perf.transport.d_2 b = new com.google.firebase.perf.transport.d_2();

    public Timer c() {
        return processStart;
    }

    public Timer a() {
        return classLoad;
    }

    public void e(j_2.b trace) {
        new com.google.firebase.firestore.util.e_2(2, this, trace).run();
    }
}
