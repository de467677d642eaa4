// Stand-in for AMap 2D map's location source (com.amap.api.maps2d.LocationSource), implemented by
// the app to feed the map's "my location" layer.
package com.amap.api.maps2d;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
