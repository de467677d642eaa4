// Stand-in for AMap 2D map's "my location" dot style (com.amap.api.maps2d.model.MyLocationStyle).
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_FOLLOW = 2;

    public BitmapDescriptor icon;
    public int strokeColor, radiusFillColor, type = LOCATION_TYPE_LOCATE;
    public boolean show = true;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public MyLocationStyle strokeColor(int color) { this.strokeColor = color; return this; }

    public MyLocationStyle radiusFillColor(int color) { this.radiusFillColor = color; return this; }

    public MyLocationStyle myLocationType(int type) { this.type = type; return this; }

    public MyLocationStyle showMyLocation(boolean show) { this.show = show; return this; }
}
