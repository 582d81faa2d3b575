package com.google.android.gms.internal.measurement;

import com.library.zomato.jumbo2.pref.PrefsProvider;

/**
 * The app's preferences provider for the tracking client (placed in this package by the app's shrinker).
 * It also holds the app-blocker dialog that is on screen, or null (k).
 */
public final class p0 implements PrefsProvider {
    public static Object k;
}
