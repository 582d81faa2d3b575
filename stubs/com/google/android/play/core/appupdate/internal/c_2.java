// Stands in for Play Core's app-update internal provider type (com.google.android.play:app-update is not served on Maven Central).
package com.google.android.play.core.appupdate.internal;

public interface c_2<T> {
    T a();
}
