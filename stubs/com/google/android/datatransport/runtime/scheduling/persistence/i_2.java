// Stand-in for datatransport's SQLiteEventStore (not served): f is the encoding of stored events,
// n runs a function on a cursor and closes it, a_2 is such a function; d records a dropped event.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public static final com.google.android.datatransport.c_2 f = new com.google.android.datatransport.c_2("proto");

    /** The events recorded as dropped: id, reason and transport name. */
    public final List<Object[]> dropped = new ArrayList<>();

    public void d(int eventId, LogEventDropped.Reason reason, String transportName) {
        dropped.add(new Object[] {eventId, reason, transportName});
    }

    /** A step run on the store's database (SQLiteEventStore.Producer). */
    public interface c_2 {
        Object e();
    }

    public interface a_2<T, U> {
        U apply(T input);
    }

    public static <T> T n(Cursor cursor, a_2<? super Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
