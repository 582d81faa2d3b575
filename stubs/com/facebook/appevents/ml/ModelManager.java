// Stand-in for the Facebook SDK's ModelManager (not served): the on-device models; none is fetched.
package com.facebook.appevents.ml;

public final class ModelManager {
    public static final ModelManager a = new ModelManager();

    /** One model's download: the model (g), its file (f) and what runs once both are in (h). */
    public static final class a_2 {
        public b_2 g;
        public java.io.File f;
        public Runnable h;
    }
}
