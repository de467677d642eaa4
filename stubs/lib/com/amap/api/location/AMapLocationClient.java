// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient).
// There is no location service here: startLocation reports one fix, on the main thread, made from
// system properties (defaults in brackets): stub.location.lat [31.2304], stub.location.lng
// [121.4737], stub.location.province [上海市], stub.location.city [上海市], stub.location.citycode [021],
// stub.location.adcode [310101], stub.location.district [黄浦区], stub.location.address
// [上海市黄浦区人民大道200号], stub.location.errorCode [0; any other value reports a failed fix].
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onLocationChanged(currentFix());
        }
    };
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(deliver);
        main.post(deliver);
    }

    public void stopLocation() {
        main.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The fix the settings describe. */
    static AMapLocation currentFix() {
        AMapLocation l = new AMapLocation("lbs");
        l.setTime(System.currentTimeMillis());
        l.errorCode = Integer.parseInt(System.getProperty("stub.location.errorCode", "0"));
        if (l.errorCode != 0) {
            l.errorInfo = "定位失败";
            return l;
        }
        l.setLatitude(Double.parseDouble(System.getProperty("stub.location.lat", "31.2304")));
        l.setLongitude(Double.parseDouble(System.getProperty("stub.location.lng", "121.4737")));
        l.setAccuracy(30f);
        l.province = System.getProperty("stub.location.province", "上海市");
        l.city = System.getProperty("stub.location.city", "上海市");
        l.cityCode = System.getProperty("stub.location.citycode", "021");
        l.adCode = System.getProperty("stub.location.adcode", "310101");
        l.district = System.getProperty("stub.location.district", "黄浦区");
        l.address = System.getProperty("stub.location.address", "上海市黄浦区人民大道200号");
        return l;
    }
}
