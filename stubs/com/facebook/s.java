// Stand-in for the Facebook SDK's UserSettingsManager (not served; R8 named it s): b tells whether
// app events are logged automatically, the SDK's default (on); g is codeless setup.
package com.facebook;

public final class s {
    public static final s a = new s();
    /** The codeless setup setting (off by default). */
    public static final Setting g = new Setting(false);

    /** Loads the settings (nothing to load here). */
    public void d() {
    }

    public static final class Setting {
        private final boolean value;

        Setting(boolean value) {
            this.value = value;
        }

        public boolean a() {
            return value;
        }
    }

    public static boolean b() {
        return true;
    }
}
