// Stand-in for the ad SDK's Location: a latitude/longitude pair sent with ad requests.
package com.fentavik.seamless.model;

public class Location {

    private final double latitude;
    private final double longitude;

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
