// Stand-in for AMap location's fix (com.amap.api.location.AMapLocation): a Location with the
// place it lies in and an error code (0 = located).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String province = "", city = "", cityCode = "", adCode = "", district = "", address = "", errorInfo = "success";
    int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    /** The city's telephone area code, e.g. "021". */
    public String getCityCode() { return cityCode; }

    /** The district's administrative code, e.g. "310101". */
    public String getAdCode() { return adCode; }

    public String getDistrict() { return district; }

    public String getAddress() { return address; }
}
