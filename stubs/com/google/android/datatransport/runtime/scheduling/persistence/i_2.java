// Stand-in for datatransport's SQLiteEventStore (not served): f is the encoding of stored events,
// n runs a function on a cursor and closes it, a_2 is such a function.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import com.google.android.datatransport.c_2;

public final class i_2 {
    public static final c_2 f = new c_2("proto");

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
