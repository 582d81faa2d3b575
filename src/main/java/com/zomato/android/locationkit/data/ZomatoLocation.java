package com.zomato.android.locationkit.data;

import com.google.gson.annotations.SerializedName;
import com.zomato.commons.ZLatLng;

import java.io.Serializable;

/** A place the user can deliver to or search around: an entity id, a name and its coordinates. */
public class ZomatoLocation implements Serializable {
    @SerializedName("id")
    private Integer locationId;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("city_id")
    private Integer cityId;
    private Place place;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    public ZomatoLocation(Integer locationId, String name, String address, double lat, double lng) {
        this.locationId = locationId;
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    /** The city the location is in, as the server named it. */
    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public ZLatLng getLatLng() {
        return new ZLatLng(lat, lng);
    }

    /** How far (in metres) the pin may be snapped to the GPS fix. */
    public static class SnappingConfig implements Serializable {
        private final int distance;

        public SnappingConfig(int distance) {
            this.distance = distance;
        }

        public int getDistance() {
            return distance;
        }
    }

    /** Snapping to the GPS fix while adding an address. */
    public static class GPSSnappingConfig extends SnappingConfig {
        public GPSSnappingConfig(int distance) {
            super(distance);
        }

        /** A config only where the add-address flow is eligible for snapping. */
        public static GPSSnappingConfig build(int distance, Boolean addAddressConfig) {
            return Boolean.TRUE.equals(addAddressConfig) ? new GPSSnappingConfig(distance) : null;
        }
    }

    /** Whether snapping is allowed, per flow. */
    public static class GPSSnappingEligibility implements Serializable {
        private final Boolean addAddressConfig;

        public GPSSnappingEligibility(Boolean addAddressConfig) {
            this.addAddressConfig = addAddressConfig;
        }

        public Boolean getAddAddressConfig() {
            return addAddressConfig;
        }
    }

    /** A prompt asking the user to update the location. */
    public static class LocationPrompt implements Serializable {
        public String title;
        public String message;
    }
}
