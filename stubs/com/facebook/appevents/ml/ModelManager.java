// Stand-in for the Facebook SDK's ModelManager (not served): the on-device models; none is fetched.
package com.facebook.appevents.ml;

public final class ModelManager {
    public static final ModelManager a = new ModelManager();
}
