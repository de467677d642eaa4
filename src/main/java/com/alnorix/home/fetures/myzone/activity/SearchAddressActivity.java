/*
 * Lets the user pick an address from a map and return it to the caller. The map starts at the
 * "lat"/"lnt" extras, and nearby points of interest come from reverse-geocoding a point: the start
 * position, the map centre after each camera move, or the device's own fix. Those points fill
 * `review`, while every edit of the search box runs a keyword POI search limited to `citycode` and
 * fills `re_key`. Tapping an entry in either list reverse-geocodes that entry's point again, swaps
 * in the entry's snippet as the formatted address, returns it with lat/lnt under result code 1,
 * and finishes. A one-shot location client supplies `latLng` and `aMapLocation`, which the
 * location button and `activate` read.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.fetures.myzone.adapter.SearchAddressAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 属    性：地址搜索页面
 */
public class SearchAddressActivity extends BaseActivity implements View.OnClickListener, TextWatcher, LocationSource {

    /* view */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_right_left)
    ImageView mrightleft;
    /**
     * Title bar container; `initViews` gives it the red gradient background.
     */
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    /**
     * Map view whose lifecycle is forwarded from `onCreate`, `onResume`, `onPause` and
     * `onDestroy`; `aMap` is taken from it.
     */
    @BindView(R.id.map)
    MapView map;
    /**
     * Search box; every text change triggers a fresh keyword POI search through `onTextChanged`.
     */
    @BindView(R.id.et_key)
    EditText et_key;
    /**
     * List of POIs near the last reverse-geocoded point, rebuilt by each successful
     * reverse-geocode response.
     */
    @BindView(R.id.review)
    RecyclerView review;
    /**
     * List of keyword search results, visible only while the search box holds text.
     */
    @BindView(R.id.re_key)
    RecyclerView re_key;
    /**
     * Button that recentres the map on the stored device fix and reloads the nearby list.
     */
    @BindView(R.id.location)
    ImageView location;
    /**
     * Button that empties the search box; shown only while the box holds text.
     */
    @BindView(R.id.close)
    ImageView close;

    /* member */
    private AMapLocation aMapLocation;
    /**
     * Created in `initViews` only when null, stopped after its first successful fix, and destroyed
     * and set to null in `deactivate`.
     */
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    /**
     * Listener the map hands to `activate`; cleared in `deactivate`.
     */
    OnLocationChangedListener mListener;
    /**
     * Adapter for `review`; it is replaced together with `list`, so a clicked position always
     * indexes the list the adapter was built from.
     */
    private SearchAddressAdapter adapter;

    /**
     * Position of the first successful device fix; it stays null until that fix arrives, and the
     * location button does nothing while it is null.
     */
    private LatLng latLng;
    private AMap aMap;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    /**
     * City passed as the region of every keyword search; read from the "citycode" extra.
     */
    private String citycode;
    /**
     * The search started by the latest text change; responses from any other search object are
     * ignored.
     */
    private PoiSearch poiSearch;
    private SearchAddressAdapter keyadapter;
    /**
     * Item clicks read this field at click time, so they see whichever reverse-geocode response
     * last replaced it.
     */
    private List<PoiItem> list;//存放搜索出来的POI列表
    /**
     * Item clicks in `re_key` read this field at click time; it changes only together with
     * `keyadapter`.
     */
    private List<PoiItem> keylist;//存放搜索出来的POI列表
    /**
     * Starts as the "lat" extra and is overwritten with the latitude of whichever entry the user
     * taps.
     */
    private String lat;
    /**
     * Starts as the "lnt" extra and is overwritten with the longitude of whichever entry the user
     * taps.
     */
    private String lnt;

    /**
     * Sets up the title bar and both lists, reads the extras, starts a one-shot location request,
     * then configures the map, its start position and its camera listener.
     */
    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        mTvTitle.setText(getString(R.string.search_address));

        // Focus is put on the title so the search box does not start out focused.
        mTvTitle.setFocusable(true);
        mTvTitle.setFocusableInTouchMode(true);
        mTvTitle.requestFocus();

        // Each RecyclerView gets its own LayoutManager, because one manager cannot serve two
        // views.
        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        linearManager.setOrientation(LinearLayoutManager.VERTICAL);
        review.setLayoutManager(linearManager);
        LinearLayoutManager linearManager1 = new LinearLayoutManager(this);
        linearManager1.setOrientation(LinearLayoutManager.VERTICAL);
        re_key.setLayoutManager(linearManager1);
        // Either extra may be absent; the emptiness check further down decides whether the map is
        // centred on them.
        lat = getIntent().getStringExtra("lat");
        lnt = getIntent().getStringExtra("lnt");
        citycode = getIntent().getStringExtra("citycode");
        location.setOnClickListener(this);
        close.setOnClickListener(this);
        et_key.addTextChangedListener(this);
        // Guard so the client is built and started only once per instance, or again only after
        // `deactivate` has set it to null.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location1) {
                    // An error code of 0 counts as success: the position is kept in both `latLng`
                    // and `aMapLocation`, and the client is stopped so only this first good fix is
                    // used.
                    if (location1 != null && location1.getErrorCode() == 0) {
                        latLng = new LatLng(location1.getLatitude(), location1.getLongitude());
                        aMapLocation = location1;
                        mlocationClient.stopLocation();
                    } else {
                        String errText = "定位失败," + location1.getErrorCode() + ": " + location1.getErrorInfo();
                    }
                }
            });
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //给定位客户端对象设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();
        }
        // Map setup runs only once per instance, because `aMap` stays set after the first pass.
        if (aMap == null) {
            aMap = map.getMap();
            mUiSettings = aMap.getUiSettings();
            // The built-in location button is turned off; the `location` ImageView does that job
            // through `onClick`.
            mUiSettings.setMyLocationButtonEnabled(false);
            MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dizhi_dangqian));//设置小蓝点的图标
            // Alpha 0 for both the border and the fill makes the accuracy circle invisible, so
            // only the custom icon marks the position.
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));

            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
            myLocationStyle.showMyLocation(true);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
            // If either extra is empty, the camera only zooms to 17 and stays where it is.
            // Otherwise both strings are parsed as decimals, for example "31.23" and "121.47"
            // become LatLng(31.23, 121.47); the camera moves there at zoom 17, and that point is
            // reverse-geocoded to fill `review`.
            if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lnt)) {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            } else {
                LatLng latLng2 = new LatLng(Double.parseDouble(lat), Double.parseDouble(lnt));
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng2, 17));//二个参数，第一是调整的位置，第二是放大的级别
                LatLonPoint latLonPoint = new LatLonPoint(latLng2.latitude, latLng2.longitude);
                // Every reverse geocode in this class uses a radius of 200 with AMAP-type
                // coordinates.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
                GeocodeSearch geocoderSearch = new GeocodeSearch(SearchAddressActivity.this);
                geocoderSearch.getFromLocationAsyn(query);
                geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(final RegeocodeResult regeocodeResult, int rCode) {
                        // Only result code 1000 is acted on; any other code leaves `list`,
                        // `adapter` and `review` as they were.
                        if (rCode == 1000) {
                            list = new ArrayList<PoiItem>();
                            // The POIs near the queried point become the new `list`, which the
                            // adapter below and its click handler both read.
                            list = regeocodeResult.getRegeocodeAddress().getPois();
                            adapter = new SearchAddressAdapter(SearchAddressActivity.this, list);
                            adapter.setOnItemClickListener(new SearchAddressAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(final int position, long id1) {
                                    // The tapped POI's coordinates are turned into strings by
                                    // concatenation and stored in the `lat`/`lnt` fields.
                                    lat = list.get(position).getLatLonPoint().getLatitude() + "";
                                    lnt = list.get(position).getLatLonPoint().getLongitude() + "";
                                    // Final copies are needed for use inside the inner listener,
                                    // and they keep this tap's values even if another tap
                                    // overwrites the fields before this geocode returns.
                                    final String pickedLat = lat;
                                    final String pickedLnt = lnt;
                                    final String snippet = list.get(position).getSnippet();
                                    // The tapped POI's point is reverse-geocoded again to get a
                                    // full RegeocodeAddress object to send back.
                                    RegeocodeQuery query = new RegeocodeQuery(list.get(position).getLatLonPoint(), 200f, GeocodeSearch.AMAP);
                                    GeocodeSearch geocoderSearch = new GeocodeSearch(SearchAddressActivity.this);
                                    geocoderSearch.getFromLocationAsyn(query);
                                    geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                        @Override
                                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                                            if (rCode == 1000) {

                                                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                                                // The formatted address is replaced by the POI's
                                                // snippet, so the caller gets the text the list
                                                // showed rather than the geocoder's own wording.
                                                regeocodeAddress.setFormatAddress(snippet);
                                                Intent intent = new Intent(SearchAddressActivity.this, ManageChangYongAddressActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putParcelable("RegeocodeAddress", regeocodeAddress);
                                                intent.putExtras(bundle);
                                                intent.putExtra("lat", pickedLat);
                                                intent.putExtra("lnt", pickedLnt);

                                                // The address goes back as the parcelable extra
                                                // "RegeocodeAddress", along with "lat" and "lnt",
                                                // under result code 1, and the screen then closes.
                                                setResult(1, intent);
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                                        }
                                    });
                                }
                            });
                            // The list is swapped only after `list` and `adapter` have both been
                            // replaced.
                            review.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                    }
                });
            }

            // Registers this activity as the map's location source, so the map calls `activate`
            // and `deactivate`.
            aMap.setLocationSource(this);
            // Each finished camera move reverse-geocodes the new map centre and rebuilds `review`,
            // so dragging the map refreshes the nearby list.
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // This local `latLng` hides the field of the same name; it holds the map
                    // centre, not the device fix.
                    LatLng latLng = cameraPosition.target;
                    LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
                    GeocodeSearch geocoderSearch = new GeocodeSearch(SearchAddressActivity.this);
                    geocoderSearch.getFromLocationAsyn(query);
                    geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(final RegeocodeResult regeocodeResult, int rCode) {
                            // Same handling as the start-position branch: a result code of 1000
                            // replaces `list` and `adapter` together, and any other code changes
                            // nothing.
                            if (rCode == 1000) {
                                list = new ArrayList<PoiItem>();
                                list = regeocodeResult.getRegeocodeAddress().getPois();
                                adapter = new SearchAddressAdapter(SearchAddressActivity.this, list);
                                adapter.setOnItemClickListener(new SearchAddressAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(final int position, long id1) {
                                        // Same tap handling as above: store the tapped
                                        // coordinates, keep final copies, then reverse-geocode the
                                        // POI to build the result.
                                        lat = list.get(position).getLatLonPoint().getLatitude() + "";
                                        lnt = list.get(position).getLatLonPoint().getLongitude() + "";
                                        final String pickedLat = lat;
                                        final String pickedLnt = lnt;
                                        final String snippet = list.get(position).getSnippet();
                                        RegeocodeQuery query = new RegeocodeQuery(list.get(position).getLatLonPoint(), 200f, GeocodeSearch.AMAP);
                                        GeocodeSearch geocoderSearch = new GeocodeSearch(SearchAddressActivity.this);
                                        geocoderSearch.getFromLocationAsyn(query);
                                        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                            @Override
                                            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                                                if (rCode == 1000) {
                                                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                                                    regeocodeAddress.setFormatAddress(snippet);
                                                    Intent intent = new Intent(SearchAddressActivity.this, ManageChangYongAddressActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putParcelable("RegeocodeAddress", regeocodeAddress);
                                                    intent.putExtras(bundle);
                                                    intent.putExtra("lat", pickedLat);
                                                    intent.putExtra("lnt", pickedLnt);

                                                    // Same result contract as above: result code 1 with
                                                    // "RegeocodeAddress", "lat" and "lnt".
                                                    setResult(1, intent);
                                                    finish();
                                                }
                                            }

                                            @Override
                                            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                                            }
                                        });
                                    }
                                });
                                review.setAdapter(adapter);
                            }
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                        }
                    });

                }

                // Positions during a move are ignored, so a query is sent only once per finished
                // camera move.
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }
            });

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_searchaddress;
    }

    /**
     * `map` is used right after `super.onCreate`, so the MapView must already be bound by then;
     * the saved state is handed to it here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map.onCreate(savedInstanceState);// 此方法必须重写
    }

    /**
     * The map view is destroyed first. The location client is destroyed only if it still exists,
     * because `deactivate` may already have destroyed it and set it to null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * Forwards resume to the map view, which needs it to keep its own state in step with the
     * activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    /**
     * Forwards pause to the map view.
     */
    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }


    /**
     * Handles the clear button and the location button.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Emptying the box triggers `onTextChanged` with empty text, which hides both `re_key`
            // and this button.
            case R.id.close:
                et_key.setText("");
                break;
            // Works only after a successful fix has set `latLng`: it centres the map there at zoom
            // 17 and reverse-geocodes the same point to rebuild `review`.
            case R.id.location:
                if (null != latLng) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));//二个参数，第一是调整的位置，第二是放大的级别
                    LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
                    GeocodeSearch geocoderSearch = new GeocodeSearch(SearchAddressActivity.this);
                    geocoderSearch.getFromLocationAsyn(query);
                    geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(final RegeocodeResult regeocodeResult, int rCode) {
                            // A result code of 1000 replaces `list` and `adapter` together, as the
                            // other reverse-geocode handlers do.
                            if (rCode == 1000) {
                                list = new ArrayList<PoiItem>();
                                list = regeocodeResult.getRegeocodeAddress().getPois();
                                adapter = new SearchAddressAdapter(SearchAddressActivity.this, list);
                                adapter.setOnItemClickListener(new SearchAddressAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(final int position, long id1) {
                                        // Tapping stores the coordinates, keeps final copies, and
                                        // geocodes the POI once more before returning.
                                        lat = list.get(position).getLatLonPoint().getLatitude() + "";
                                        lnt = list.get(position).getLatLonPoint().getLongitude() + "";
                                        final String pickedLat = lat;
                                        final String pickedLnt = lnt;
                                        final String snippet = list.get(position).getSnippet();
                                        RegeocodeQuery query = new RegeocodeQuery(list.get(position).getLatLonPoint(), 200f, GeocodeSearch.AMAP);
                                        GeocodeSearch geocoderSearch = new GeocodeSearch(SearchAddressActivity.this);
                                        geocoderSearch.getFromLocationAsyn(query);
                                        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                            @Override
                                            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                                                if (rCode == 1000) {

                                                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                                                    regeocodeAddress.setFormatAddress(snippet);
                                                    Intent intent = new Intent(SearchAddressActivity.this, ManageChangYongAddressActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putParcelable("RegeocodeAddress", regeocodeAddress);
                                                    intent.putExtras(bundle);
                                                    intent.putExtra("lat", pickedLat);
                                                    intent.putExtra("lnt", pickedLnt);

                                                    // Returns the same extras under result code 1 as the
                                                    // other selection paths, then finishes.
                                                    setResult(1, intent);
                                                    finish();
                                                }
                                            }

                                            @Override
                                            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                                            }
                                        });
                                    }
                                });
                                review.setAdapter(adapter);
                            }
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                        }
                    });
                }
                break;
        }
    }


    /**
     * Not needed: all work happens in `onTextChanged`.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Shows or hides the keyword list and the clear button, then always starts a new search, even
     * when the text is empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text hides the keyword list and the clear button; any other text shows them.
        if (s.toString().equals("")) {
            re_key.setVisibility(View.GONE);
            close.setVisibility(View.GONE);
        } else {
            re_key.setVisibility(View.VISIBLE);
            close.setVisibility(View.VISIBLE);
        }
        // The query text is read from `et_key` rather than from `s`. At most 10 POIs come back per
        // page.
        PoiSearch.Query query = new PoiSearch.Query(et_key.getText().toString(), "", citycode);// 第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        // The final local lets the callback compare its own search with `poiSearch` and drop the
        // response when a newer edit has started another search.
        final PoiSearch search = new PoiSearch(this, query);
        poiSearch = search;
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // Each successful response replaces keylist and keyadapter together, so the response
                // to the latest search decides what re_key shows.
                if (rCode == 1000 && search == poiSearch) {
                    // The result POIs become `keylist`, and the click handler below reads it by
                    // position.
                    keylist = new ArrayList<PoiItem>();
                    keylist = result.getPois();
                    keyadapter = new SearchAddressAdapter(SearchAddressActivity.this, keylist);
                    keyadapter.setOnItemClickListener(new SearchAddressAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(final int position, long id1) {
                            // The snippet and coordinates are taken from `keylist` at tap time and
                            // copied into finals for the inner geocode callback.
                            final String snippet = keylist.get(position).getSnippet();
                            lat = keylist.get(position).getLatLonPoint().getLatitude() + "";
                            lnt = keylist.get(position).getLatLonPoint().getLongitude() + "";
                            final String pickedLat = lat;
                            final String pickedLnt = lnt;
                            // The tapped result is reverse-geocoded at radius 200 to get the
                            // RegeocodeAddress that is returned.
                            RegeocodeQuery query = new RegeocodeQuery(keylist.get(position).getLatLonPoint(), 200f, GeocodeSearch.AMAP);
                            GeocodeSearch geocoderSearch = new GeocodeSearch(SearchAddressActivity.this);
                            geocoderSearch.getFromLocationAsyn(query);
                            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                @Override
                                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                                    if (rCode == 1000) {
                                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                                        // Swaps in the snippet shown in the list as the formatted
                                        // address, as the other paths do.
                                        regeocodeAddress.setFormatAddress(snippet);

                                        Intent intent = new Intent(SearchAddressActivity.this, ManageChangYongAddressActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("RegeocodeAddress", regeocodeAddress);
                                        intent.putExtras(bundle);
                                        intent.putExtra("lat", pickedLat);
                                        intent.putExtra("lnt", pickedLnt);

                                        // Same result contract: result code 1 with
                                        // "RegeocodeAddress", "lat" and "lnt", then the activity
                                        // finishes.
                                        setResult(1, intent);
                                        finish();
                                    }
                                }

                                @Override
                                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                                }
                            });

                        }
                    });
                    // The keyword list is updated only on a code of 1000 from the latest search;
                    // other responses leave it as it was.
                    re_key.setAdapter(keyadapter);
                }


            }

            // Searches for a single POI by id are not used, so this callback does nothing.
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // The request is sent only after the listener is attached, so its response has a handler.
        poiSearch.searchPOIAsyn();
    }

    /**
     * Not needed: all work happens in `onTextChanged`.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    //重写LocationSource接口中的activate、deactivate方法，用于为定位源的开关提供对应的客户端。
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Stores the map's listener and immediately passes it `aMapLocation`, the fix the location
        // client stored; before the first successful fix that value is null.
        mListener = listener;
        mListener.onLocationChanged(aMapLocation);
        // Reverse-geocodes the stored fix position, so `review` lists POIs around the device.
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.getFromLocationAsyn(query);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(final RegeocodeResult regeocodeResult, int rCode) {
                // A result code of 1000 replaces `list` and `adapter` together; any other code
                // leaves `review` unchanged.
                if (rCode == 1000) {
                    list = new ArrayList<PoiItem>();
                    list = regeocodeResult.getRegeocodeAddress().getPois();
                    adapter = new SearchAddressAdapter(SearchAddressActivity.this, list);
                    adapter.setOnItemClickListener(new SearchAddressAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(final int position, long id1) {
                            // Same tap handling as the other lists: store the coordinates, keep
                            // final copies, then geocode the POI again.
                            lat = list.get(position).getLatLonPoint().getLatitude() + "";
                            lnt = list.get(position).getLatLonPoint().getLongitude() + "";
                            final String pickedLat = lat;
                            final String pickedLnt = lnt;
                            final String snippet = list.get(position).getSnippet();
                            RegeocodeQuery query = new RegeocodeQuery(list.get(position).getLatLonPoint(), 200f, GeocodeSearch.AMAP);
                            GeocodeSearch geocoderSearch = new GeocodeSearch(SearchAddressActivity.this);
                            geocoderSearch.getFromLocationAsyn(query);
                            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                @Override
                                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                                    if (rCode == 1000) {
                                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                                        // The intent is created before the snippet is applied, but
                                        // the address is only put into the bundle afterwards, so
                                        // the snippet is still sent.
                                        Intent intent = new Intent(SearchAddressActivity.this, ManageChangYongAddressActivity.class);
                                        regeocodeAddress.setFormatAddress(snippet);
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("RegeocodeAddress", regeocodeAddress);
                                        intent.putExtras(bundle);
                                        intent.putExtra("lat", pickedLat);
                                        intent.putExtra("lnt", pickedLnt);

                                        // Returns result code 1 with the same three extras, then
                                        // finishes.
                                        setResult(1, intent);
                                        finish();
                                    }
                                }

                                @Override
                                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                                }
                            });
                        }
                    });
                    review.setAdapter(adapter);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        });
    }

    /**
     * Stops and destroys the location client and clears both the listener and the client. After
     * this, `onDestroy` skips the client, and a later `initViews` pass would build a new one.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }
}
