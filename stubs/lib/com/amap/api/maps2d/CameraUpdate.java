// Stand-in for AMap 2D map's camera move (com.amap.api.maps2d.CameraUpdate): a new target and/or zoom.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public final class CameraUpdate {
    final LatLng target; // null: keep the current one
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
