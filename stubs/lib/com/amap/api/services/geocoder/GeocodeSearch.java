// Stand-in for AMap's geocoding service (com.amap.api.services.geocoder.GeocodeSearch).
// Reverse geocoding looks in the stand-in's place list (PlaceList): the address is that of the
// nearest place (province, city, city code, district, adcode, township, and a formatted address
// ending in the place's street address); the POIs are up to 10 places of that city, nearest first
// (the list is small, so they stand in for the places around the point). A point more than 50 km
// from every place gets an empty address. The answer comes on the main thread with code 1000, to
// the listener set when it is delivered (the app sets it after asking).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private static final int SUCCESS = 1000, MAX_POIS = 10;
    private static final double NEAR_METRES = 50000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(query, lookUp(query.getPoint())), SUCCESS);
            }
        });
    }

    static RegeocodeAddress lookUp(final LatLonPoint point) {
        RegeocodeAddress a = new RegeocodeAddress();
        List<PoiItem> sorted = new ArrayList<>(PlaceList.all());
        Collections.sort(sorted, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem x, PoiItem y) {
                return Double.compare(PlaceList.distance(point, x.getLatLonPoint()), PlaceList.distance(point, y.getLatLonPoint()));
            }
        });
        if (sorted.isEmpty() || PlaceList.distance(point, sorted.get(0).getLatLonPoint()) > NEAR_METRES) return a;
        PoiItem near = sorted.get(0);
        a.province = near.getProvinceName();
        a.city = near.getCityName();
        a.cityCode = near.getCityCode();
        a.adCode = near.getAdCode();
        a.district = near.getAdName();
        a.township = PlaceList.township(near);
        a.formatAddress = a.province + (a.city.equals(a.province) ? "" : a.city) + a.district + a.township + near.getSnippet();
        for (PoiItem p : sorted) {
            if (a.pois.size() < MAX_POIS && p.getCityCode().equals(near.getCityCode())) a.pois.add(p);
        }
        return a;
    }
}
