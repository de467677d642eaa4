// Stand-in for AMap's reverse-geocoded address (com.amap.api.services.geocoder.RegeocodeAddress).
package com.amap.api.services.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AMap's RegeocodeAddress, this stub carries only the formatted address, province, city,
 * city code, adcode, district, township and POIs, with no street number, roads, crossroads,
 * neighbourhood, building or AOIs; its parcel holds just these, read back in the order they are
 * written.
 */
public class RegeocodeAddress implements Parcelable {
    String formatAddress = "", province = "", city = "", cityCode = "", adCode = "", district = "", township = "";
    List<PoiItem> pois = new ArrayList<>();

    public RegeocodeAddress() {
    }

    public String getFormatAddress() { return formatAddress; }

    public void setFormatAddress(String formatAddress) { this.formatAddress = formatAddress; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    /** The city's telephone area code, e.g. "021". */
    public String getCityCode() { return cityCode; }

    /** The district's administrative code, e.g. "310101". */
    public String getAdCode() { return adCode; }

    public void setAdCode(String adCode) { this.adCode = adCode; }

    public String getDistrict() { return district; }

    public String getTownship() { return township; }

    public void setTownship(String township) { this.township = township; }

    /** Places around the point, nearest first. */
    public List<PoiItem> getPois() { return pois; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        for (String s : new String[]{formatAddress, province, city, cityCode, adCode, district, township}) out.writeString(s);
        out.writeTypedList(pois);
    }

    public static final Creator<RegeocodeAddress> CREATOR = new Creator<RegeocodeAddress>() {
        @Override
        public RegeocodeAddress createFromParcel(Parcel in) {
            RegeocodeAddress a = new RegeocodeAddress();
            a.formatAddress = in.readString();
            a.province = in.readString();
            a.city = in.readString();
            a.cityCode = in.readString();
            a.adCode = in.readString();
            a.district = in.readString();
            a.township = in.readString();
            a.pois = in.createTypedArrayList(PoiItem.CREATOR);
            return a;
        }

        @Override
        public RegeocodeAddress[] newArray(int size) { return new RegeocodeAddress[size]; }
    };
}
