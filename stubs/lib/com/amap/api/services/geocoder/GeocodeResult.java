// Stand-in for AMap's geocoding (address to point) result (com.amap.api.services.geocoder.GeocodeResult).
// The app only names it in OnGeocodeSearchListener; the stand-in never searches by address.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
