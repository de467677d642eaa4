// Stand-in for AMap 2D map's marker image (com.amap.api.maps2d.model.BitmapDescriptor).
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
