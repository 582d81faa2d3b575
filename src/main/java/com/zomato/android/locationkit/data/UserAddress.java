/*
 * Holds one saved address, filled by the constructor or by Gson and read only through getters,
 * with no setters. It is Serializable, so it can travel inside LocationSearchActivityStarterConfig
 * through a Bundle.
 */
package com.zomato.android.locationkit.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An address the user saved: its id, label, full text and coordinates. */
public class UserAddress implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("alias")
    private String alias;
    @SerializedName("address")
    private String address;
    /**
     * ZomatoLocationDataMapper copies lat and lng into a ZomatoLocation's coordinates.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    public UserAddress(int id, String alias, String address, double lat, double lng) {
        this.id = id;
        this.alias = alias;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public int getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
