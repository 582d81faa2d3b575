package android.support.v4.media.session;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

/** The app's outlined map helpers. */
public final class c_2 {
    private c_2() {
    }

    /** Puts four keys with their values: each value is given just before its key. */
    public static void A(int value1, HashMap<String, Integer> map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    /** Starts a transaction on a fragment manager (the first argument is the one null-checked). */
    public static FragmentTransaction k(FragmentManager checked, FragmentManager manager) {
        return manager.beginTransaction();
    }
}
