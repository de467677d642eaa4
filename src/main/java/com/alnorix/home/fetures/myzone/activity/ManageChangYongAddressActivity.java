/*
 * Screen for creating or editing one saved contact address: contact name, phone, region, detailed
 * address, room number, an optional label and a default flag. The intent extra "type" selects the
 * mode (0 creates, 1 edits the record named by the "code" extra). Setup starts up to three
 * independent requests: label options, the region tree for the picker, and in edit mode the stored
 * record; they can finish in either order. Label and record results are applied through a Handler,
 * and both paths mark the stored label, so the chips come out right whichever request returns
 * first. Detailed address comes back from a search screen via onActivityResult, and save validates
 * the fields before calling create or update.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.CommonUtil;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.fetures.myzone.bean.ChangYongAddressLableConfigBean;
import com.alnorix.home.fetures.myzone.bean.ChangYongDetailBean;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManageChangYongAddressActivity extends BaseActivity implements View.OnClickListener, UIDataListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_right_left)
    ImageView mrightleft;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.delete)
    TextView delete;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.areadetail)
    TextView areadetail;
    @BindView(R.id.louhao)
    TextView louhao;

    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.sw_push)
    Switch sw_push;

    /**
     * Message codes sent to hd; CONFIG_SUCCESS redraws the label chips, DETAIL_SUCCESS fills the
     * form from the loaded record.
     */
    private final int CONFIG_SUCCESS = 0;
    private final int DETAIL_SUCCESS = 2;
    //添加还是编辑
    private int type = 0;
    /**
     * Record code from the intent, used for the detail request, for delete, and for update when
     * bean is still null.
     */
    private String code = "";

    /**
     * Picker built anew on each area tap; it is only built once codelist holds region data.
     */
    private PickView areaPickView;
    /**
     * Top-level region items from the region request; each item's children are the second picker
     * column, and that child item becomes selectbean.
     */
    private List<Item> codelist;
    /**
     * Region currently chosen; its coordinates and region id seed the address search for a new
     * record, or when the record has not loaded yet.
     */
    private Item selectbean;
    /**
     * Geocoded result; its ad code, township and formatted address are the location fields sent by
     * both save and update.
     */
    private RegeocodeAddress regeocodeAddress;
    /**
     * Coordinates as strings, filled from the record, from selectbean or bean on a detail-address
     * tap, or from the search result, and sent on save.
     */
    private String lat;
    private String lnt;
    /**
     * City code passed to the address search screen.
     */
    private String citycode;
    //配置信息列表
    private List<ChangYongAddressLableConfigBean> configlist;
    /**
     * Record loaded in edit mode; stays null in create mode or until the detail request succeeds.
     */
    private ChangYongDetailBean bean;
    /**
     * "1" when the default switch is on, "0" otherwise; sent as-is on save.
     */
    private String defaultFlg = "0";

    /**
     * Built in a field initializer, so the Handler binds to the looper of the thread that creates
     * the activity, and the view updates below run there.
     */
    private Handler hd = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Replaces any existing chips so a repeated message does not add a second set of
                // labels.
                case CONFIG_SUCCESS:
                    if (ll_sign.getChildCount() > 0) {
                        ll_sign.removeAllViews();
                    }
                    for (ChangYongAddressLableConfigBean bean : configlist) {
                        createItemView(ManageChangYongAddressActivity.this, ll_sign, bean);
                    }
                    break;
                // The record has loaded; if labels are already present, the stored label is marked
                // and the chips are redrawn, so they are right even when the label request
                // finished first.
                case DETAIL_SUCCESS:
                    if (configlist != null) {
                        for (ChangYongAddressLableConfigBean bean : configlist) {
                            // Only the first label whose name equals the record's label name is
                            // marked.
                            if (bean.getName().equals(dealNullString(ManageChangYongAddressActivity.this.bean.getInfoLabelName()))) {
                                bean.setSelect(true);
                                break;
                            }

                        }
                        if (ll_sign.getChildCount() > 0) {
                            ll_sign.removeAllViews();
                        }
                        for (ChangYongAddressLableConfigBean bean :
                                configlist) {
                            createItemView(ManageChangYongAddressActivity.this, ll_sign, bean);
                        }
                    }
                    //回显 regeocodeaddress对象
                    if (regeocodeAddress == null) {
                        regeocodeAddress = new RegeocodeAddress();
                    }
                    // Here bean is the activity field again, since the loop variable is out of
                    // scope. The regeocodeAddress is rebuilt from the record so a save without a
                    // new address search still sends the stored location.
                    regeocodeAddress.setAdCode(dealNullString(bean.getRegionCode()));
                    regeocodeAddress.setTownship(dealNullString(bean.getTownShip()));
                    regeocodeAddress.setFormatAddress(dealNullString(bean.getAddrDesc()));
                    defaultFlg = dealNullString(bean.getDefaultFlg());
                    lnt = dealNullString(bean.getLng());
                    lat = dealNullString(bean.getLat());
                    name.setText(dealNullString(bean.getContactName()));
                    phone.setText(dealNullString(bean.getContactMobile()));
                    // Province and city names are joined without a separator, while create mode
                    // and the search result use "province-city".
                    area.setText(dealNullString(bean.getProvName()) + dealNullString(bean.getCityName()));
                    areadetail.setText(dealNullString(bean.getAddrDesc()));
                    louhao.setText(dealNullString(bean.getRoomNo()));
                    // selectbean is rebuilt from the record so the region fields match what is
                    // shown.
                    if (selectbean == null) {
                        selectbean = new Item();
                    }
                    selectbean.setRegionId(dealNullString(ManageChangYongAddressActivity.this.bean.getRegionCode()));
                    selectbean.setName(dealNullString(ManageChangYongAddressActivity.this.bean.getProvName()) + dealNullString(ManageChangYongAddressActivity.this.bean.getCityName()));
                    selectbean.setRegionName(dealNullString(ManageChangYongAddressActivity.this.bean.getProvName()) + dealNullString(ManageChangYongAddressActivity.this.bean.getCityName()));
                    selectbean.setLongitude(dealNullString(ManageChangYongAddressActivity.this.bean.getLng()));
                    selectbean.setLatitude(dealNullString(ManageChangYongAddressActivity.this.bean.getLat()));
                    // setChecked fires the switch listener, which sets defaultFlg again to the
                    // same value.
                    if (dealNullString(ManageChangYongAddressActivity.this.bean.getDefaultFlg()).equals("1")) {
                        sw_push.setChecked(true);
                    } else {
                        sw_push.setChecked(false);
                    }

                    break;
            }
        }
    };

    /**
     * Sets up the title bar and the mode, wires the listeners, then starts the network requests;
     * how they finish is handled by the callbacks and hd.
     */
    @Override
    protected void initViews() {
        // 初始化
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // Gives focus to the title, so an input field is not focused when the screen opens.
        mTvTitle.setFocusable(true);
        mTvTitle.setFocusableInTouchMode(true);
        mTvTitle.requestFocus();
        // type defaults to 0 (create) when the extra is missing.
        type = getIntent().getIntExtra("type", 0);
        code = getIntent().getStringExtra("code");
        if (type == 0) {
            delete.setVisibility(View.GONE);

            mTvTitle.setText(getString(R.string.new_address));
            //默认设置为当前的城市解析定位信息
            if (!TextUtils.isEmpty(MyApp.province) && !TextUtils.isEmpty(MyApp.cityName)) {
                // In create mode the located province and city are preselected, for example
                // province P and city C shows "P-C", with the app's current coordinates.
                area.setText(MyApp.province + "-" + MyApp.cityName);
                if (selectbean == null) {
                    selectbean = new Item();
                }
                selectbean.setRegionId(MyApp.cityCode);
                selectbean.setName(MyApp.province + "-" + MyApp.cityName);
                selectbean.setRegionName(MyApp.province + "-" + MyApp.cityName);
                selectbean.setLongitude(MyApp.getInstance().lng + "");
                selectbean.setLatitude(MyApp.getInstance().lat + "");
            }
        } else {
            // Delete is shown only when editing an existing record.
            delete.setVisibility(View.VISIBLE);
            mTvTitle.setText(getString(R.string.edit_address));
        }
        areadetail.setOnClickListener(this);
        area.setOnClickListener(this);
        save.setOnClickListener(this);
        delete.setOnClickListener(this);
        // Keeps defaultFlg in step with the switch, including the setChecked calls from the record
        // fill.
        sw_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    defaultFlg = "1";
                } else {
                    defaultFlg = "0";
                }
            }
        });

        // Loads the label options. If the record has already arrived, the matching label is marked
        // here, because DETAIL_SUCCESS only marks labels when configlist existed at that point.
        ClientApi.getInstance().getExterUserPostInfoEdit(this, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject data) {
                try {
                    // Any code other than "200", or a failed request, leaves configlist unset, so
                    // no chips are drawn and save sends an empty label code.
                    if (data.getString("code").equals("200")) {
                        configlist = new ArrayList<>();
                        JSONArray array2 = data.getJSONArray("data");
                        for (int i = 0; i < array2.length(); i++) {
                            JSONObject json2 = array2.getJSONObject(i);
                            ChangYongAddressLableConfigBean bean = JSON.parseObject(json2.toString(), ChangYongAddressLableConfigBean.class);
                            configlist.add(bean);

                        }

                        if (ManageChangYongAddressActivity.this.bean != null) {
                            for (ChangYongAddressLableConfigBean bean : configlist) {
                                if (bean.getName().equals(dealNullString(ManageChangYongAddressActivity.this.bean.getInfoLabelName()))) {
                                    bean.setSelect(true);
                                    break;
                                }

                            }
                        }
                        // Chip views are built through hd rather than inside the callback.
                        hd.sendEmptyMessage(CONFIG_SUCCESS);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String msg) {

            }
        });
        //获取所有城市信息
        ClientApi.getInstance().getRetailOrderChooseRegion(this, new UIDataListener() {
            // Region tree for the area picker; until it arrives, tapping the area does nothing.
            @Override
            public void onSuccessResponse(JSONObject data) {
                try {
                    if (data.getString("code").equals("200")) {
                        codelist = new ArrayList<>();
                        JSONArray array2 = data.getJSONArray("data");
                        for (int i = 0; i < array2.length(); i++) {  //组装大的城市信息列表
                            JSONObject json2 = array2.getJSONObject(i);
                            Item bean = JSON.parseObject(json2.toString(), Item.class);
                            // Copies regionName into name.
                            bean.setName(bean.getRegionName());
                            codelist.add(bean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String msg) {

            }
        });
        if (type == 1) {
            // Edit mode only: fetches the stored record, then posts DETAIL_SUCCESS to fill the
            // form.
            ClientApi.getInstance().getExterUserPostInfo(this, code, new UIDataListener() {
                @Override
                public void onSuccessResponse(JSONObject data) {
                    try {
                        if (data.getString("code").equals("200")) {
                            bean = JSON.parseObject(data.getJSONObject("data").toString(), ChangYongDetailBean.class);
                            hd.sendEmptyMessage(DETAIL_SUCCESS);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(String msg) {

                }
            });
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_changyongaddress;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hides the keyboard before opening the picker. The catch also covers a null current
            // focus, so the picker still opens.
            case R.id.area:
                if (imm != null) {
                    try {
                        // getCurrentFocus() may return null, and the catch absorbs the resulting
                        // exception so the picker still opens.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                selectAreaClick(v);
                break;
            // Deletes by the intent code; finish() runs only on code "200", otherwise the server
            // "msg" is shown when present.
            case R.id.delete:
                ClientApi.getInstance().deleteExterUserPostInfo(ManageChangYongAddressActivity.this, code, new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject data) {
                        try {
                            if (data.getString("code").equals("200")) {
                                show("删除成功");
                                finish();
                            } else {
                                show(data.optString("msg", null) == null ? "删除成功" : data.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {
                        show("删除失败");
                    }
                });

                break;
            // Opens the address search with request code 1, centred on the chosen region;
            // onActivityResult takes the result.
            case R.id.areadetail:
                if (area.getText().toString().equals("")) {
                    ToastUtils.with(ManageChangYongAddressActivity.this).show("请先选择地区");
                    return;
                }
                // The record's own coordinates are used only in edit mode after the record has
                // loaded; otherwise they come from the picked region.
                if (type == 0 || bean == null) {
                    lat = selectbean.getLatitude();
                    lnt = selectbean.getLongitude();
                    citycode = selectbean.getRegionId();
                } else {
                    lat = bean.getLat();
                    lnt = bean.getLng();
                    citycode = bean.getCityCode();
                }
                Intent intent = new Intent(this, SearchAddressActivity.class);
                intent.putExtra("lnt", lnt);
                intent.putExtra("lat", lat);
                intent.putExtra("citycode", citycode);
                startActivityForResult(intent, 1);
                break;
            // Checks name, phone, detailed address and room number in that order and stops with a
            // toast at the first empty one.
            case R.id.save://保存
                if (name.getText().toString().equals("")) {
                    ToastUtils.with(ManageChangYongAddressActivity.this).show("请输入联系人姓名");
                    return;
                }
                if (phone.getText().toString().equals("")) {
                    ToastUtils.with(ManageChangYongAddressActivity.this).show("请填写联系人手机号");
                    return;
                }
                if (areadetail.getText().toString().equals("")) {
                    ToastUtils.with(ManageChangYongAddressActivity.this).show("请选择详细地址");
                    return;
                }
                if (louhao.getText().toString().equals("")) {
                    ToastUtils.with(ManageChangYongAddressActivity.this).show("请输入楼号门牌");
                    return;
                }
                String labelCode = "";
                // First selected label gives the code; with no selection or no label list,
                // labelCode stays "".
                for (ChangYongAddressLableConfigBean bean : configlist != null ? configlist : new ArrayList<ChangYongAddressLableConfigBean>()) {
                    if (bean.isSelect()) {
                        labelCode = bean.getCode();
                        break;
                    }
                }
                if (type == 0) {
                    // Create passes the activity itself as listener, so the result lands in
                    // onSuccessResponse/onErrorResponse at the end of this class.
                    ClientApi.getInstance().saveExterUserPostInfo(this, regeocodeAddress.getAdCode(), regeocodeAddress.getTownship(), regeocodeAddress.getFormatAddress(), louhao.getText().toString(), name.getText().toString(), phone.getText().toString(), labelCode, defaultFlg, lnt, lat, ManageChangYongAddressActivity.this);
                } else {
                    // Update uses the loaded record's code when present, else the intent code, and
                    // handles its result in its own listener.
                    ClientApi.getInstance().updateExterUserPostInfo(this, dealNullString(bean != null ? bean.getMstExterUserPostInfoCode() : code), regeocodeAddress.getAdCode(), regeocodeAddress.getTownship(), regeocodeAddress.getFormatAddress(), louhao.getText().toString(), name.getText().toString(), phone.getText().toString(), labelCode, defaultFlg, lnt, lat, new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject data) {
                            try {
                                if (data.getString("code").equals("200")) {
                                    show("编辑地址成功");
                                    finish();
                                } else {
                                    show(data.optString("msg", null) == null ? "编辑地址失败" : data.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(String msg) {
                            show("编辑地址失败");
                        }
                    });
                }
                break;
        }

    }

    /**
     * Two-column picker, provinces then cities; the chosen text becomes the area label and the
     * chosen child item becomes selectbean.
     */
    public void selectAreaClick(View view) {
        if (codelist == null || codelist.size() == 0) {
            return;
        }
        //获取选的地址
        areaPickView = new PickView(this);
        areaPickView.setPickerView(codelist, PickView.Style.DOUBLE);
        areaPickView.setShowSelectedTextView(true);
        areaPickView.setOnSelectListener(new PickView.OnSelectListener() {
            @Override
            public void OnSelectItemClick(View v, int[] position, String text) {
                area.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.sp2px(ManageChangYongAddressActivity.this, 14));
                area.setTextColor(getResources().getColor(R.color.black_7));
                area.setText(text);
                try {
                    // position[0] indexes codelist and position[1] that item's children; if the
                    // lookup throws, selectbean keeps its earlier value while the area text
                    // already shows the new choice.
                    selectbean = codelist.get(position[0]).getChildren().get(position[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        areaPickView.show();
    }

    /**
     * Takes the address search result; request code 1 matches the startActivityForResult call, and
     * result code 1 is the search screen's success value.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            regeocodeAddress = data.getParcelableExtra("RegeocodeAddress");
            lat = data.getStringExtra("lat");
            lnt = data.getStringExtra("lnt");
            // Views and region are updated only when a geocoded address came back; lat and lnt are
            // taken either way.
            if (regeocodeAddress != null) {
                areadetail.setText(regeocodeAddress.getFormatAddress());
                // Area text becomes "province-city" from the geocoded address.
                area.setText(regeocodeAddress.getProvince() + "-" + regeocodeAddress.getCity());
                selectbean.setRegionId(regeocodeAddress.getCityCode());
                // In edit mode the record gets the new coordinates and city code, so the next
                // search opens at the new location rather than the stored one.
                if (bean != null) {
                    bean.setLat(lat);
                    bean.setLng(lnt);
                    bean.setCityCode(regeocodeAddress.getCityCode());
                }
            }
        }
    }

    /**
     * Inflates one label chip, styles it by its select flag, and appends it to parent. Because
     * chips are added in configlist order, chip i matches configlist item i, and the click handler
     * relies on that.
     */
    private void createItemView(final Context ctx, ViewGroup parent, final ChangYongAddressLableConfigBean bean) {
        ViewGroup.LayoutParams params = null;
        // ll_sign is a LinearLayout, so the second branch is used here, with an 8-pixel right
        // margin between chips.
        if (parent instanceof RelativeLayout) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((RelativeLayout.LayoutParams) params).rightMargin = 8;
        } else if (parent instanceof LinearLayout) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) params).rightMargin = 8;
        } else if (parent instanceof ViewGroup) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // 加载Item的布局
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_changyong_lable, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a selected chip clears it, so having no label is allowed.
                if (bean.isSelect()) {
                    bean.setSelect(false);
                    view.setBackgroundResource(R.drawable.bg_gray_circular_2);
                    ((TextView) view.findViewById(R.id.circular_item)).setTextColor(ctx.getResources().getColor(R.color.black_7));
                } else {
                    // 单选:先清除所有标签的选中状态
                    for (int i = 0; i < configlist.size(); i++) {
                        // Clears every label and chip by index before selecting this one, which
                        // keeps at most one label selected.
                        configlist.get(i).setSelect(false);
                        ll_sign.getChildAt(i).setBackgroundResource(R.drawable.bg_gray_circular_2);
                        ((TextView) ll_sign.getChildAt(i)).setTextColor(ctx.getResources().getColor(R.color.black_7));
                    }
                    bean.setSelect(true);
                    view.setBackgroundResource(R.drawable.bg_red_circular_5);
                    ((TextView) view.findViewById(R.id.circular_item)).setTextColor(ctx.getResources().getColor(R.color.red_12));
                }

            }
        });
        TextView circular_item = (TextView) view.findViewById(R.id.circular_item);

        // Initial look follows the flag set from the record, red when selected and gray when not.
        if (bean.isSelect()) {
            view.setBackgroundResource(R.drawable.bg_red_circular_5);
            circular_item.setTextColor(ctx.getResources().getColor(R.color.red_12));
        } else {
            view.setBackgroundResource(R.drawable.bg_gray_circular_2);
            circular_item.setTextColor(ctx.getResources().getColor(R.color.black_7));
        }
        circular_item.setText(bean.getName());

        // The view was inflated with attachToRoot false, so these params are applied and then it
        // is added by hand.
        view.setLayoutParams(params);
        parent.addView(view);
    }

    /**
     * Result of the create request only: on "200" a toast is shown and the screen closes,
     * otherwise the server "msg" is shown or a fixed failure text.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            if (response.getString("code").equals("200")) {
                show("新建地址成功");
                finish();
            } else {
                show(response.optString("msg", null) == null ? "新建地址失败" : response.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Network failure of the create request.
     */
    @Override
    public void onErrorResponse(String msg) {
        show("新建地址失败");
    }
}
