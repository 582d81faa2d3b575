package com.google.android.gms.internal.measurement;

import com.library.zomato.jumbo2.pref.PrefsProvider;

/**
 * The app's preferences provider for the tracking client (placed in this package by the app's shrinker).
 */
public final class p0 implements PrefsProvider {
}
