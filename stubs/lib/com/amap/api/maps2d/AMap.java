// Stand-in for AMap 2D map's controller (com.amap.api.maps2d.AMap). Nothing is drawn: it keeps the
// camera position it is moved to and reports each move, on the main thread, to the camera listener
// (read when the report is delivered, as the real map reports after it has redrawn). The camera
// starts at the location setting (stub.location.lat / stub.location.lng, defaults 31.2304 /
// 121.4737) at zoom 10. Enabling "my location" with a location source activates that source, and
// the fixes it reports are kept.
package com.amap.api.maps2d;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(
            Double.parseDouble(System.getProperty("stub.location.lat", "31.2304")),
            Double.parseDouble(System.getProperty("stub.location.lng", "121.4737"))), 10f);
    private OnCameraChangeListener cameraListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;
    private final LocationSource.OnLocationChangedListener sourceListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
        }
    };

    AMap() {
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return camera; }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target != null ? update.target : camera.target, update.zoom);
        final CameraPosition moved = camera;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (cameraListener != null) {
                    cameraListener.onCameraChange(moved);
                    cameraListener.onCameraChangeFinish(moved);
                }
            }
        });
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraListener = listener; }

    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }

    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) locationSource.deactivate();
        locationSource = source;
        if (source != null && myLocationEnabled) source.activate(sourceListener);
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) locationSource.activate(sourceListener);
        else locationSource.deactivate();
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public Location getMyLocation() { return myLocation; }

    void destroy() {
        setMyLocationEnabled(false);
        cameraListener = null;
        main.removeCallbacksAndMessages(null);
    }
}
