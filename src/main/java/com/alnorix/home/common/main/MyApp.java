package com.alnorix.home.common.main;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alnorix.home.AppConstant;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yangchangfu.pickview_lib.Item;
import com.zxy.tiny.Tiny;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The application: process-wide state (preferences file, WeChat API, the located city, the
 * province/city tree of the address pickers) and the set-up of the libraries.
 */
public class MyApp extends Application {

    /** Name of the SharedPreferences file of the app (session, guides, settings). */
    public static String config = "config";
    /** WeChat API, registered at start; pay and share requests go through it. */
    public static IWXAPI msgApi;
    /** Area code of the located place; the lists and banners are asked for this area. */
    public static String cityCode = "310101";
    public static String cityName = "上海市";
    /** Province of the located place; "" until a location is known. */
    public static String province = "";
    /** Settings of the system-settings screen: push on, do-not-disturb. */
    public static boolean isPush;
    public static boolean isDisturb;

    /** WeChat app id (the id the app is registered with at WeChat; not in the sources). */
    private static final String WX_APP_ID = "wx0000000000000000";

    private static MyApp instance;

    /** Province -> city tree of the address pickers (Item.items holds a province's cities). */
    public List<Item> areas = new ArrayList<>();
    /** Coordinates of the last location, 0 until one is known. */
    public double lat;
    public double lng;

    private AMapLocationClient locationClient;
    private boolean areasLoading;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        SharedPreferences sp = getSharedPreferences(config, MODE_PRIVATE);
        isPush = sp.getBoolean("isPush", true);
        isDisturb = sp.getBoolean("isDisturb", false);

        Utils.init(this);
        JPushInterface.init(this);
        Tiny.getInstance().init(this);
        msgApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        msgApi.registerApp(WX_APP_ID);

        // The province/city tree is asked for when the first screen comes to the front, and again
        // on each later one while it could not be had (no network), so the pickers work once the
        // server answers.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (areas.isEmpty()) {
                    loadAreas();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Asks the server for the regions the orders can be placed in (region/getOrderChooseRegion)
     * and keeps them as the province -> city tree: data = [{regionId, regionName, children:
     * [{regionId, regionName}]}]. The picker shows each Item's name, so name = regionName.
     */
    private void loadAreas() {
        if (areasLoading) {
            return;
        }
        areasLoading = true;
        ClientApi.getInstance().getOrderChooseRegion(this, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                areasLoading = false;
                if (!"200".equals(response.optString("code"))) {
                    return;
                }
                JSONArray data = response.optJSONArray("data");
                if (data == null) {
                    return;
                }
                List<Item> tree = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject province = data.optJSONObject(i);
                    if (province == null) {
                        continue;
                    }
                    Item item = toItem(province);
                    JSONArray children = province.optJSONArray("children");
                    if (children != null) {
                        for (int j = 0; j < children.length(); j++) {
                            JSONObject city = children.optJSONObject(j);
                            if (city != null) {
                                item.items.add(toItem(city));
                            }
                        }
                    }
                    tree.add(item);
                }
                areas = tree;
            }

            @Override
            public void onErrorResponse(String error) {
                areasLoading = false;
                if (AppConstant.LOG_ON) {
                    Log.d(AppConstant.TAG, "regions not loaded: " + error);
                }
            }
        });
    }

    private static Item toItem(JSONObject region) {
        Item item = new Item();
        item.setRegionId(region.optString("regionId"));
        item.setRegionName(region.optString("regionName"));
        item.setName(region.optString("regionName"));
        item.items = new ArrayList<>();
        return item;
    }

    /**
     * The location client of the app, made on first use. Each fix (high accuracy) sets lat/lng
     * and the located area: cityCode (area code), cityName and province.
     */
    public AMapLocationClient getLocationClient() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    if (location == null) {
                        return;
                    }
                    if (location.getErrorCode() != 0) {
                        if (AppConstant.LOG_ON) {
                            Log.d(AppConstant.TAG, "location error " + location.getErrorCode() + ": " + location.getErrorInfo());
                        }
                        return;
                    }
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    if (!TextUtils.isEmpty(location.getAdCode())) {
                        cityCode = location.getAdCode();
                    }
                    if (!TextUtils.isEmpty(location.getCity())) {
                        cityName = location.getCity();
                    }
                    if (!TextUtils.isEmpty(location.getProvince())) {
                        province = location.getProvince();
                    }
                }
            });
        }
        return locationClient;
    }
}
