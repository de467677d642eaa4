// Part of the AMap search stand-in (not an AMap class): the places it searches, read once from the
// class-path resource com/amap/api/services/places.json (name, address, province, city, citycode,
// adcode, district, township, lat, lng), and the rules shared by place search and geocoding.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlaceList {
    private static List<PoiItem> places;
    private static final Map<PoiItem, String> townships = new HashMap<>();

    public static synchronized List<PoiItem> all() {
        if (places != null) return places;
        List<PoiItem> list = new ArrayList<>();
        try (InputStream in = PlaceList.class.getResourceAsStream("/com/amap/api/services/places.json")) {
            if (in == null) throw new IllegalStateException("com/amap/api/services/places.json is not on the class path");
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            JSONArray a = new JSONArray(buf.toString("UTF-8"));
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                PoiItem p = new PoiItem("P" + (i + 1), new LatLonPoint(o.getDouble("lat"), o.getDouble("lng")),
                        o.getString("name"), o.getString("address"));
                p.provinceName = o.getString("province");
                p.cityName = o.getString("city");
                p.cityCode = o.getString("citycode");
                p.adCode = o.getString("adcode");
                p.adName = o.getString("district");
                townships.put(p, o.getString("township"));
                list.add(p);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the place list", e);
        }
        places = Collections.unmodifiableList(list);
        return places;
    }

    public static String township(PoiItem p) {
        String t = townships.get(p);
        return t == null ? "" : t;
    }

    /**
     * Whether p lies in city, given as a city name ("上海市", "上海"), a telephone city code ("021")
     * or an administrative code of the city or of any district in it ("310100", "310101"); an
     * empty city means the whole country.
     */
    public static boolean inCity(PoiItem p, String city) {
        if (city == null || city.trim().isEmpty()) return true;
        city = city.trim();
        if (p.getCityName().startsWith(city) || city.equals(p.getCityCode())) return true;
        if (city.matches("\\d{6}")) {
            return p.getAdCode().startsWith(city.endsWith("0000") ? city.substring(0, 2) : city.substring(0, 4));
        }
        return false;
    }

    /** Distance in metres between two points on the earth's surface. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.getLatitude());
        double dLa = la2 - la1, dLo = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
