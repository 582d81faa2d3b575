/*
 * Carries the options a location search screen opens with: an address, the map's starting point,
 * the source screen, a title and a full-screen flag. Only MapConfig's address can change after
 * construction. LocationConfigBundleHelper stores it in fragment arguments with putSerializable
 * and casts it back, so every field's type must stay Serializable.
 */
package com.zomato.android.locationkit.utils;

import com.zomato.android.locationkit.data.UserAddress;

import java.io.Serializable;

/** What a location search screen is opened with. */
public class LocationSearchActivityStarterConfig implements Serializable {
    /**
     * Every field type here (UserAddress, MapConfig, the enum, String) is Serializable, which the
     * bundle round trip needs.
     */
    private final UserAddress address;
    private final MapConfig mapConfig;
    private final LocationSearchSource source;
    private final String title;
    private final boolean locationFullScreen;

    /** A search of the given kind, opened from the home. */
    public LocationSearchActivityStarterConfig(SearchType searchType) {
        // Opens from HOME with no address, map config or title, and not full screen.
        this(null, null, LocationSearchSource.HOME, null, false);
    }

    public LocationSearchActivityStarterConfig(UserAddress address, MapConfig mapConfig, LocationSearchSource source, String title, boolean locationFullScreen) {
        this.address = address;
        this.mapConfig = mapConfig;
        this.source = source;
        this.title = title;
        this.locationFullScreen = locationFullScreen;
    }

    public UserAddress getAddress() {
        return address;
    }

    public MapConfig getMapConfig() {
        return mapConfig;
    }

    public LocationSearchSource getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLocationFullScreen() {
        return locationFullScreen;
    }

    /** The map's starting point: the address being edited, if any. */
    public static class MapConfig implements Serializable {
        private UserAddress userAddress;

        public MapConfig(UserAddress userAddress) {
            this.userAddress = userAddress;
        }

        public UserAddress getUserAddress() {
            return userAddress;
        }

        /**
         * The screen's starting address can be replaced on a config that has already been built.
         */
        public void setUserAddress(UserAddress userAddress) {
            this.userAddress = userAddress;
        }
    }
}
