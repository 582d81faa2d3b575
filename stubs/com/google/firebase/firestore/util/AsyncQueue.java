// Stand-in for Firestore's AsyncQueue (not served): d checks that it runs on the queue's thread; its
// DelayedTask (a_2) holds the task (a) and, while scheduled, its future (b); b() marks it done.
package com.google.firebase.firestore.util;

import java.util.concurrent.ScheduledFuture;

public class AsyncQueue {
    public void d() {}

    public static class a_2 {
        public final AsyncQueue this$0;
        public final Runnable a;
        public ScheduledFuture<?> b;

        public a_2(AsyncQueue queue, Runnable task) {
            this$0 = queue;
            a = task;
        }

        public void b() {
            b = null;
        }
    }
}
