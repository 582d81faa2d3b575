// Stand-in for datatransport's SynchronizationException (not served): a lock on the event store
// could not be had.
package com.google.android.datatransport.runtime.synchronization;

public final class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
