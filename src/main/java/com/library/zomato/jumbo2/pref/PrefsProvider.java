package com.library.zomato.jumbo2.pref;

/**
 * Hands the tracking client the preferences it is configured from.
 */
public interface PrefsProvider {
}
