// Stand-in for AMap search's place (com.amap.api.services.core.PoiItem): name (title), street
// address (snippet), point, and the province / city / district it lies in.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike AMap's PoiItem, this stub holds only these fields and has no getPoiId, telephone,
 * distance or type getters; its parcel carries just these fields, and createFromParcel must read
 * them in the order writeToParcel writes them.
 */
public class PoiItem implements Parcelable {
    private final String id, title, snippet;
    private final LatLonPoint point;
    String provinceName = "", cityName = "", cityCode = "", adCode = "", adName = "";

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.id = id;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public LatLonPoint getLatLonPoint() { return point; }

    public String getProvinceName() { return provinceName; }

    public String getCityName() { return cityName; }

    public String getCityCode() { return cityCode; }

    public String getAdCode() { return adCode; }

    /** The district's name. */
    public String getAdName() { return adName; }

    @Override
    public String toString() { return title; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeDouble(point.getLatitude());
        out.writeDouble(point.getLongitude());
        out.writeString(title);
        out.writeString(snippet);
        out.writeString(provinceName);
        out.writeString(cityName);
        out.writeString(cityCode);
        out.writeString(adCode);
        out.writeString(adName);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            PoiItem p = new PoiItem(in.readString(), new LatLonPoint(in.readDouble(), in.readDouble()), in.readString(), in.readString());
            p.provinceName = in.readString();
            p.cityName = in.readString();
            p.cityCode = in.readString();
            p.adCode = in.readString();
            p.adName = in.readString();
            return p;
        }

        @Override
        public PoiItem[] newArray(int size) { return new PoiItem[size]; }
    };
}
