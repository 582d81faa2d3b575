// Stand-in for datatransport's TransportContext (not served): a backend, a priority and extras;
// a() gives its builder (b backend name, c priority, field b the extras, a() builds).
package com.google.android.datatransport.runtime;

public final class TransportContext {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    private TransportContext(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private String backendName;
        private int priority;
        public byte[] b;

        public Builder b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder c(int priority) {
            this.priority = priority;
            return this;
        }

        public TransportContext a() {
            return new TransportContext(backendName, priority, b);
        }
    }
}
