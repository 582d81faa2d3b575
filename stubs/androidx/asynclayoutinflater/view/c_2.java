// Stand-in for the asynclayoutinflater library's AsyncLayoutInflater under the R8 names the app's
// runnable uses (the served AAR has other names): a request (c_3) inflated off the main thread is
// finished on it by a (inflated there if the background inflation failed, then handed to its
// listener); c is the inflate thread's pool of requests, a the main-thread handler callback.
package androidx.asynclayoutinflater.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class c_2 {
    public final LayoutInflater b;
    public final Queue<c_3> c = new ConcurrentLinkedQueue<>();

    public c_2(LayoutInflater inflater) {
        b = inflater;
    }

    /** A callback type that the app's shared callback m1 is declared to implement; it asks for no member. */
    public interface e_2 {
    }

    public interface OnInflateFinishedListener {
        void onInflateFinished(View view, int resid, ViewGroup parent);
    }

    public static final class c_3 {
        public c_2 inflater;
        public int resid;
        public ViewGroup parent;
        public View view;
        public OnInflateFinishedListener callback;
    }

    public static final class a {
        public final c_2 this$0;

        public a(c_2 outer) {
            this$0 = outer;
        }
    }

    public static void a(c_3 request, Queue<c_3> pool) {
        if (request.view == null) request.view = request.inflater.b.inflate(request.resid, request.parent, false);
        request.callback.onInflateFinished(request.view, request.resid, request.parent);
        request.view = null;
        request.parent = null;
        request.callback = null;
        pool.offer(request);
    }
}
