/*
 * Builds an order screen for a product group: it fetches the group's products, shows three
 * cover-flow pagers of day-priced products and a list of extra item groups, and submits the order.
 * getProListener parses the product list and posts GET_PRO_SUCCESS to hd, which fills the pagers
 * and list and starts the price updates, whose answers also return through hd. Page selections,
 * completed date ranges and cancelled dates call getPrice, which rebuilds the chosen products from
 * shared fields (chosen beans, day counts, item counts) and asks for a total. initViews runs
 * initVp before setAction and the request, since setAction and the later handler both use the
 * pagers.
 */
package com.alnorix.home.fetures.home.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.adapter.AddValueProAdapter;
import com.alnorix.home.fetures.home.adapter.MonthClubNowBuyAdapter;
import com.alnorix.home.fetures.home.bean.AuntProBean;
import com.alnorix.home.fetures.home.bean.ClubElseProListBean;
import com.alnorix.home.fetures.home.bean.HouseProBean;
import com.alnorix.home.fetures.home.bean.MonthFoodProBean;
import com.alnorix.home.fetures.home.bean.ProductListBean;
import com.alnorix.home.fetures.home.bean.ValueAddedProBean;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 现在购买的界面
 */
public class MonthClubNowBuyTestActivity extends BaseActivity implements View.OnClickListener, UIDataListener, MonthClubNowBuyAdapter.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    /**
     * Lists one row per entry of list through AddValueProAdapter; the scroll listener reads these
     * row views back by index, so the row at index i is paired with list entry i.
     */
    @BindView(R.id.review)
    RecyclerView review;
    /**
     * Its selected state serves as the agreement checkbox: each click toggles it, and the order
     * button refuses to submit while it is not selected.
     */
    @BindView(R.id.iv_select_agree)
    ImageView iv_select_agree;
    @BindView(R.id.ll_two_start)
    LinearLayout ll_two_start;

    /**
     * Header entries for the extra item groups, one per extra group key found in the product
     * response; created anew on each successful response and read by the handler, the floating
     * header and the item price methods, which match entries by getType().
     */
    private List<ClubElseProListBean> list;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;
    /**
     * Group id from the launching intent; sent with the product list request, every price request
     * and the order.
     */
    private String id;
    /**
     * Product lists for the three pagers; each stays null until a response contains its key, and a
     * later data element carrying the same key replaces it.
     */
    private List<HouseProBean> hplist;
    private List<AuntProBean> aplist;
    private List<MonthFoodProBean> mfplist;
    /**
     * Shows the overall total reported by getPrice, or ¥0.00 when nothing is chosen.
     */
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.nestview)
    NestedScrollView nestview;
    /**
     * Floating header shown once the page scrolls past the fixed top section; it mirrors the list
     * row currently under it.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.title)
    TextView title;
    /**
     * Holds a non-negative integer as text; reduce and plus parse and rewrite it, and its text is
     * sent as-is with the order.
     */
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.direction)
    ImageView direction;
    @BindView(R.id.remarks)
    EditText remarks;
    @BindView(R.id.rl_select_one)
    RelativeLayout rl_select_one;
    @BindView(R.id.ll_one_start)
    LinearLayout ll_one_start;
    @BindView(R.id.ll_one_end)
    LinearLayout ll_one_end;
    @BindView(R.id.tv_one_start)
    TextView tv_one_start;
    @BindView(R.id.tv_one_end)
    TextView tv_one_end;
    @BindView(R.id.ll_three_start)
    LinearLayout ll_three_start;

    @BindView(R.id.three_start_selectdate)
    TextView three_start_selectdate;
    @BindView(R.id.three_start_add)
    ImageView three_start_add;
    @BindView(R.id.tv_three_start)
    TextView tv_three_start;
    @BindView(R.id.ll_three_end)
    LinearLayout ll_three_end;

    @BindView(R.id.three_end_selectdate)
    TextView three_end_selectdate;
    @BindView(R.id.three_end_add)
    ImageView three_end_add;
    @BindView(R.id.tv_three_end)
    TextView tv_three_end;
    @BindView(R.id.reduce)
    TextView reduce;
    @BindView(R.id.plus)
    TextView plus;
    @BindView(R.id.noworder)
    TextView noworder;

    /**
     * Message codes for hd: product list parsed, overall total, and the totals of the two extra
     * item groups.
     */
    private final int GET_PRO_SUCCESS = 0;
    private final int GET_PRICE_SUCCESS = 2;
    private final int GET_ITEM_VAP_PRICE_SUCCESS = 4;
    private final int GET_ITEM_MOTHER_PRICE_SUCCESS = 6;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.protocol)
    TextView protocol;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.ll_basepro)
    LinearLayout ll_basepro;
    @BindView(R.id.ll_manmsg)
    LinearLayout ll_manmsg;
    @BindView(R.id.housename)
    TextView housename;
    @BindView(R.id.houseprice)
    TextView houseprice;
    @BindView(R.id.auntname)
    TextView auntname;
    @BindView(R.id.auntprice)
    TextView auntprice;
    @BindView(R.id.foodname)
    TextView foodname;
    @BindView(R.id.foodprice)
    TextView foodprice;
    /**
     * Cover-flow containers whose inner pagers become vp1 to vp3 in initVp.
     */
    @BindView(R.id.pc1)
    PagerContainer pc1;
    @BindView(R.id.pc2)
    PagerContainer pc2;
    @BindView(R.id.pc3)
    PagerContainer pc3;

    /**
     * Pagers for the three day-priced groups in order, tied to hplist, aplist and mfplist, to
     * housePos, auntPos and foodPos, and to the date pairs one, two and three.
     */
    private ViewPager vp1;
    private ViewPager vp2;
    private ViewPager vp3;
    @BindView(R.id.houseday)
    TextView houseday;
    @BindView(R.id.auntday)
    TextView auntday;
    @BindView(R.id.one_start_selectdate)
    TextView one_start_selectdate;
    @BindView(R.id.one_start_add)
    ImageView one_start_add;
    @BindView(R.id.one_end_selectdate)
    TextView one_end_selectdate;
    @BindView(R.id.one_end_add)
    ImageView one_end_add;
    @BindView(R.id.two_start_selectdate)
    TextView two_start_selectdate;
    @BindView(R.id.two_start_add)
    ImageView two_start_add;
    @BindView(R.id.tv_two_start)
    TextView tv_two_start;

    @BindView(R.id.two_end_selectdate)
    TextView two_end_selectdate;
    @BindView(R.id.two_end_add)
    ImageView two_end_add;
    @BindView(R.id.tv_two_end)
    TextView tv_two_end;
    @BindView(R.id.ll_two_end)
    LinearLayout ll_two_end;
    @BindView(R.id.foodday)
    TextView foodday;

    private AddValueProAdapter adapter;
    /**
     * Items of the two extra groups; created empty so the loops in getPrice, the order button and
     * the item price methods find an empty list rather than null before any response, and cleared
     * then refilled by each response carrying their keys.
     */
    private List<ValueAddedProBean> vaplist = new ArrayList<>();
    private List<ValueAddedProBean> montherbabylist = new ArrayList<>();
    /**
     * Captured once in initData; the cancel handlers reset picker defaults from its fields, so a
     * reset date is always the day the screen opened.
     */
    private Calendar calendar;
    /**
     * Picker defaults for each of the six date fields, with the month 0-based as DatePicker uses
     * it; a confirmed choice stores its date here so reopening the picker starts on it.
     */
    private int threestartday, threestartmonth, threestartyear;
    private int threeendday, threeendmonth, threeendyear;
    private int twostartday, twostartmonth, twostartyear;
    private int twoendday, twoendmonth, twoendyear;
    private int onestartday, onestartmonth, onestartyear;
    private int oneendday, oneendmonth, oneendyear;
    /**
     * Chosen dates as epoch milliseconds of local midnight from the yyyy/MM/dd parse; 0 means not
     * chosen, and every date check and day count treats 0 as unset.
     */
    private long onestarttime, oneendtime, twoendtime, twostarttime, threeendtime, threestarttime;
    /**
     * Whole days between each group's start and end; a group is priced and ordered only while its
     * count is above 0, so equal start and end dates leave it out.
     */
    private int houseDay, auntDay, monthfoodDay;

    /**
     * Last date picker shown; replaced on every date click.
     */
    private DatePickerDialog dialog;
    /**
     * Bean chosen in each pager, set by single-entry preselection or by a page selection; getPrice
     * and the order read its order code whenever the matching day count is positive.
     */
    private HouseProBean houseProBean;
    private AuntProBean auntProBean;
    private MonthFoodProBean monthFoodProBean;
    /**
     * Index of the selected page per pager, -1 until a selection; a cover tap opens details only
     * on the page at this index.
     */
    private int housePos = -1;
    private int auntPos = -1;
    private int foodPos = -1;
    /**
     * Scroll offset where the floating header starts; 0 means not measured yet, and it is computed
     * on the first scroll after the list has rows.
     */
    private int gudingHeight = 0;
    /**
     * Layout values cached only to compute gudingHeight.
     */
    private LinearLayout.LayoutParams layoutParams1 = null;
    private LinearLayout.LayoutParams layoutParams2 = null;
    private int ll_manmsgHeigth = 0;
    private int ll_baseproHeigth = 0;
    /**
     * Scratch row view and its top offset, reused by the scroll listener for each row it inspects.
     */
    private View view = null;
    private int viewHeigth = 0;
    private int viewtop = 0;

    /**
     * 获取产品列表数据
     */
    UIDataListener getProListener = new UIDataListener() {
        // Parses the grouped product list: each data element holds a prodMap whose keys select the
        // group, and each parsed item is tagged with that map's type string. On code 200 it posts
        // GET_PRO_SUCCESS so the views are filled by hd; any other code shows the server message
        // or a default.
        @Override
        public void onSuccessResponse(JSONObject response) {
            try {
                switch (response.getString("code")) {
                    case "200":
                        JSONArray jsonArray = response.getJSONArray("data");
                        // A fresh header list per response, so a repeated response does not add
                        // duplicate rows.
                        list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getString throws when a prodMap has no type, which ends parsing in
                            // the catch below without posting anything, so the pagers get no
                            // adapters.
                            JSONObject jsonObject = jsonArray.getJSONObject(i).getJSONObject("prodMap");
                            String type = jsonObject.getString("type");
                            if (jsonObject.has("00110001")) {
                                hplist = new ArrayList<>();
                                JSONArray jsonArrayHousePro = jsonObject.getJSONArray("00110001");
                                for (int j = 0; j < jsonArrayHousePro.length(); j++) {
                                    HouseProBean unit = JSON.parseObject(jsonArrayHousePro.getJSONObject(j).toString(), HouseProBean.class);
                                    unit.setType(type);
                                    hplist.add(unit);
                                }
                                // With exactly one entry the bean is chosen at parse time; with
                                // several it stays as it was until a page is selected.
                                if (hplist.size() == 1)
                                    houseProBean = hplist.get(0);
                            }

                            if (jsonObject.has("00110002")) {
                                aplist = new ArrayList<>();
                                JSONArray jsonArrayHousePro = jsonObject.getJSONArray("00110002");
                                for (int j = 0; j < jsonArrayHousePro.length(); j++) {
                                    AuntProBean unit = JSON.parseObject(jsonArrayHousePro.getJSONObject(j).toString(), AuntProBean.class);
                                    unit.setType(type);
                                    aplist.add(unit);
                                }
                                if (aplist.size() == 1) {
                                    auntProBean = aplist.get(0);
                                }
                            }

                            if (jsonObject.has("00110003")) {
                                mfplist = new ArrayList<>();
                                JSONArray jsonArrayHousePro = jsonObject.getJSONArray("00110003");
                                for (int j = 0; j < jsonArrayHousePro.length(); j++) {
                                    MonthFoodProBean unit = JSON.parseObject(jsonArrayHousePro.getJSONObject(j).toString(), MonthFoodProBean.class);
                                    unit.setType(type);
                                    mfplist.add(unit);
                                }

                                if (mfplist.size() == 1) {
                                    monthFoodProBean = mfplist.get(0);
                                }

                            }
                            // Each extra group key adds one header row to list and refills vaplist
                            // from scratch, so a later element with the same key replaces the
                            // earlier items.
                            if (jsonObject.has("00110006")) {
                                ClubElseProListBean clubelsebean = new ClubElseProListBean();
                                clubelsebean.setType(type);
                                clubelsebean.setCode("00110006");
                                list.add(clubelsebean);
                                if (vaplist != null)
                                    vaplist.clear();
                                else
                                    vaplist = new ArrayList<>();
                                JSONArray jsonArrayHousePro = jsonObject.getJSONArray("00110006");
                                for (int j = 0; j < jsonArrayHousePro.length(); j++) {
                                    ValueAddedProBean unit = JSON.parseObject(jsonArrayHousePro.getJSONObject(j).toString(), ValueAddedProBean.class);
                                    unit.setType(type);
                                    vaplist.add(unit);
                                }
                            }

                            // Same handling for the second extra group, filling montherbabylist.
                            if (jsonObject.has("00110009")) {
                                ClubElseProListBean clubelsebean = new ClubElseProListBean();
                                clubelsebean.setType(type);
                                clubelsebean.setCode("00110009");
                                list.add(clubelsebean);
                                if (montherbabylist != null)
                                    montherbabylist.clear();
                                else
                                    montherbabylist = new ArrayList<>();
                                JSONArray jsonArrayHousePro = jsonObject.getJSONArray("00110009");
                                for (int j = 0; j < jsonArrayHousePro.length(); j++) {
                                    ValueAddedProBean unit = JSON.parseObject(jsonArrayHousePro.getJSONObject(j).toString(), ValueAddedProBean.class);
                                    unit.setType(type);
                                    montherbabylist.add(unit);
                                }
                            }
                        }
                        // hd belongs to the thread that built the activity, so the view updates
                        // run there rather than in this callback.
                        hd.sendEmptyMessage(GET_PRO_SUCCESS);
                        break;
                    default:
                        // optString with a null fallback detects a missing msg; for example a
                        // response with code 500 and no msg shows the default text.
                        show(response.optString("msg", null) == null ? "获取产品列表失败" : response.getString("msg"));
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResponse(String msg) {
            // A transport error shows its own message, or the default when it is null.
            show(msg == null ? "获取产品列表失败" : msg);
        }
    };

    /**
     * Created without a looper argument, so it runs on the thread that constructed the activity;
     * for the three price codes msg.obj carries the price string.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case GET_PRO_SUCCESS:
                    vp1.setAdapter(new MyPagerAdapter(MonthClubNowBuyTestActivity.this, hplist));
                    // When only one page exists, no page change fires onPageSelected, so labels,
                    // selection and price are filled by calling vp1OnPageSelected(0) directly.
                    // That call reads hplist.get(0), so it is skipped when hplist has no entry.
                    if (vp1.getChildCount() > 1)
                        vp1.setCurrentItem(1);
                    else if (hplist != null && hplist.size() > 0)
                        vp1OnPageSelected(0);

                    // Same single-page handling for the second and third pagers.
                    vp2.setAdapter(new MyPagerAdapter(MonthClubNowBuyTestActivity.this, aplist));
                    if (vp2.getChildCount() > 1)
                        vp2.setCurrentItem(1);
                    else if (aplist != null && aplist.size() > 0)
                        vp2OnPageSelected(0);

                    vp3.setAdapter(new MyPagerAdapter(MonthClubNowBuyTestActivity.this, mfplist));
                    if (vp3.getChildCount() > 1)
                        vp3.setCurrentItem(1);
                    else if (mfplist != null && mfplist.size() > 0)
                        vp3OnPageSelected(0);
                    // Keeps up to ten pages on each side of the current one alive, so cover views
                    // are not rebuilt while swiping.
                    vp1.setOffscreenPageLimit(10);
                    vp2.setOffscreenPageLimit(10);
                    vp3.setOffscreenPageLimit(10);
                    //适配器
                    adapter = new AddValueProAdapter(MonthClubNowBuyTestActivity.this, list, vaplist, montherbabylist, MonthClubNowBuyTestActivity.this);
                    // The adapter is set before the item price requests, so their empty-selection
                    // paths can refresh it at once.
                    review.setAdapter(adapter);
                    // Starts three independent updates: the overall total and the totals of the
                    // two extra groups, each answered under its own message code.
                    getPrice();
                    getItemvapPrice();
                    getItemmontherbabyPrice();
                    break;
                case GET_PRICE_SUCCESS:
                    // Prepending an empty string turns the posted object into text.
                    tv_price.setText("" + msg.obj);
                    break;
                case GET_ITEM_VAP_PRICE_SUCCESS:
                    // Only the first header whose type equals the group label gets the price; a
                    // list without that label is left unchanged.
                    for (ClubElseProListBean clubElsePro : list) {
                        if (clubElsePro.getType().equals("增值服务")) {
                            clubElsePro.setPrice(msg.obj + "");
                            break;
                        }
                    }
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    // The floating header price is updated only while it shows this group.
                    if ("增值服务".equals(title.getText().toString()))
                        price.setText("" + msg.obj);
                    break;
                case GET_ITEM_MOTHER_PRICE_SUCCESS:
                    for (ClubElseProListBean clubElsePro : list) {
                        if (clubElsePro.getType().equals("母婴商品")) {
                            clubElsePro.setPrice(msg.obj + "");
                            break;
                        }
                    }
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    if ("母婴商品".equals(title.getText().toString()))
                        price.setText("" + msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthclub_nowbuy_test;
    }

    /**
     * Sets the static self reference and starts all six picker defaults at today's year, month and
     * day.
     */
    @Override
    protected void initData() {
        super.initData();
        act = this;
        calendar = Calendar.getInstance();
        threeendyear = threestartyear = twoendyear = twostartyear = oneendyear = onestartyear = calendar.get(Calendar.YEAR);
        threeendmonth = threestartmonth = twoendmonth = twostartmonth = oneendmonth = onestartmonth = calendar.get(Calendar.MONTH);
        threeendday = threestartday = twoendday = twostartday = oneendday = onestartday = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Static reference to the live instance; the order success handler finishes the screen through
     * it only while it is set.
     */
    public static MonthClubNowBuyTestActivity act;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared here so no finished instance stays reachable through act.
        act = null;
    }

    /**
     * Request code 1 is the order-person picker started from rl_select_one; a result code of 1
     * with data replaces the shown name (with its prefix) and phone, anything else is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case 1:
                        if (data != null) {
                            name.setText("下单人：" + data.getStringExtra("name"));
                            phone.setText(data.getStringExtra("phone"));
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.nowbuy));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // Vertical layout with auto-measure, which lets the list size itself to its rows inside
        // the scroll view.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        review.setLayoutManager(manager);
        review.setHasFixedSize(true);
        //获取数据
        id = getIntent().getStringExtra("id");
        // Starts with the stored user as order person; the picker result can replace both values.
        name.setText("下单人：" + MainActivity.userName);
        phone.setText(MainActivity.phone);
        initVp();
        setAction();
        // The reply lands in getProListener; the pagers and list have no data until then.
        ClientApi.getInstance().getMonthClubProductListByGroupData(this, id, getProListener);
    }

    /**
     * 初始化viewpager
     */
    private void initVp() {
        // Each PagerContainer owns its pager; the three pagers get identical cover-flow settings.
        vp1 = pc1.getViewPager();
        vp2 = pc2.getViewPager();
        vp3 = pc3.getViewPager();
        // Disabling child clipping lets neighbouring pages draw beside the current one, which
        // keeps side covers visible and tappable.
        vp1.setClipChildren(false);
        vp2.setClipChildren(false);
        vp3.setClipChildren(false);
        new CoverFlow.Builder().with(vp1)
                .scale(0.3f)
                .pagerMargin(30.0f)
                .spaceSize(0f)
                .build();
        new CoverFlow.Builder().with(vp2)
                .scale(0.3f)
                .pagerMargin(30.0f)
                .spaceSize(0f)
                .build();
        new CoverFlow.Builder().with(vp3)
                .scale(0.3f)
                .pagerMargin(30.0f)
                .spaceSize(0f)
                .build();
    }

    /**
     * Routes every click registered in setAction. Each date case opens a picker seeded from its
     * stored defaults; a confirmed date must be today or later and must respect the other end of
     * its pair, and cancelling clears that date.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.protocol:
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().checkProtocol, "服务协议", false);
                break;
            case R.id.iv_select_agree:
                // Toggle only; the state is checked when ordering.
                iv_select_agree.setSelected(!iv_select_agree.isSelected());
                break;
            // First pair's start: rejected if before today or after a set end date; on success it
            // replaces the prompt with the chosen text and reprices when both ends are set.
            case R.id.ll_one_start: //轮播图一的开始下单时间选择
                dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                        // Builds yyyy/MM/dd by hand with zero padding; DatePicker months are
                        // 0-based, so month index 2 and day 5 give the segments 03 and 05.
                        String time = year + "/" + ((month + 1) > 9 ? (month + 1) : ("0" + (month + 1))) + "/" + (dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth));
                        try {
                            long temp = format.parse(time).getTime();
                            // Formatting the current time and parsing it back yields today's local
                            // midnight, so choosing today passes the check on the next line.
                            long now = format.parse(format.format(new java.sql.Date(System.currentTimeMillis()))).getTime();
                            if (temp < now) {
                                ToastUtils.with(MonthClubNowBuyTestActivity.this).show("开始时间不能小于今天");
                                return;
                            } else {
                                // The end is checked only when set; an equal end is allowed and
                                // yields a day count of 0.
                                if (oneendtime > 0 && temp > oneendtime) {
                                    ToastUtils.with(MonthClubNowBuyTestActivity.this).show("开始时间不能大于结束时间");
                                    return;
                                }
                            }
                            // State is stored only after both checks pass, so a rejected choice
                            // leaves the previous date in place.
                            onestarttime = temp;
                            one_start_selectdate.setVisibility(View.GONE);
                            one_start_add.setVisibility(View.GONE);
                            tv_one_start.setVisibility(View.VISIBLE);
                            tv_one_start.setText(time);
                            // With only one end set nothing is repriced, and the day count stays
                            // as a cancel handler left it.
                            if (onestarttime > 0 && oneendtime > 0) {
                                // Integer division by 86,400,000 ms: an end 3 × 86,400,000 ms
                                // after the start gives 3 days, and the same date gives 0, which
                                // removes the group from pricing.
                                houseDay = (int) ((oneendtime - onestarttime) / (24 * 3600 * 1000));
                                houseday.setText("共：" + houseDay + "天");
                                houseday.setVisibility(View.VISIBLE);
                                getPrice();
                            }
                            // Remembered so the next picker opens on this date.
                            onestartyear = year;
                            onestartmonth = month;
                            onestartday = dayOfMonth;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, onestartyear, onestartmonth, onestartday);
                // Cancelling clears only this end of the pair: time to 0, prompt restored, default
                // back to the opening date, day count 0 and hidden, then a reprice that drops this
                // group.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        tv_one_start.setText("");
                        onestarttime = 0;
                        one_start_selectdate.setVisibility(View.VISIBLE);
                        one_start_add.setVisibility(View.VISIBLE);
                        tv_one_start.setVisibility(View.GONE);
                        onestartyear = calendar.get(Calendar.YEAR);
                        onestartmonth = calendar.get(Calendar.MONTH);
                        onestartday = calendar.get(Calendar.DAY_OF_MONTH);
                        houseDay = 0;
                        houseday.setText("共：" + houseDay + "天");
                        houseday.setVisibility(View.INVISIBLE);
                        getPrice();
                    }
                });
                dialog.show();
                break;
            // First pair's end: rejected if before today or before a set start date, otherwise
            // stored and repriced the same way as the start.
            case R.id.ll_one_end: //轮播图一的结束下单时间选择
                dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                        String time = year + "/" + ((month + 1) > 9 ? (month + 1) : ("0" + (month + 1))) + "/" + (dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth));
                        try {
                            long temp = format.parse(time).getTime();
                            long now = format.parse(format.format(new java.sql.Date(System.currentTimeMillis()))).getTime();
                            if (temp < now) {
                                ToastUtils.with(MonthClubNowBuyTestActivity.this).show("开始时间不能小于今天");
                                return;
                            } else {
                                // The start is checked only when set; an equal date passes.
                                if (onestarttime > 0 && temp < onestarttime) {
                                    ToastUtils.with(MonthClubNowBuyTestActivity.this).show("开始时间不能小于结束时间");
                                    return;
                                }
                            }
                            oneendtime = temp;
                            one_end_selectdate.setVisibility(View.GONE);
                            one_end_add.setVisibility(View.GONE);
                            tv_one_end.setVisibility(View.VISIBLE);
                            tv_one_end.setText(time);
                            if (onestarttime > 0 && oneendtime > 0) {
                                houseDay = (int) ((oneendtime - onestarttime) / (24 * 3600 * 1000));
                                houseday.setText("共：" + houseDay + "天");
                                houseday.setVisibility(View.VISIBLE);
                                getPrice();
                            }
                            oneendyear = year;
                            oneendmonth = month;
                            oneendday = dayOfMonth;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, oneendyear, oneendmonth, oneendday);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        tv_one_end.setText("");
                        oneendtime = 0;
                        one_end_selectdate.setVisibility(View.VISIBLE);
                        one_end_add.setVisibility(View.VISIBLE);
                        tv_one_end.setVisibility(View.GONE);
                        oneendyear = calendar.get(Calendar.YEAR);
                        oneendmonth = calendar.get(Calendar.MONTH);
                        oneendday = calendar.get(Calendar.DAY_OF_MONTH);
                        houseDay = 0;
                        houseday.setText("共：" + houseDay + "天");
                        houseday.setVisibility(View.INVISIBLE);
                        getPrice();
                    }
                });
                dialog.show();
                break;

            // Second pair, same rules as the first, driving auntDay and auntday.
            case R.id.ll_two_start://轮播图二的下单开始时间
                dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                        String time = year + "/" + ((month + 1) > 9 ? (month + 1) : ("0" + (month + 1))) + "/" + (dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth));
                        try {
                            long temp = format.parse(time).getTime();
                            long now = format.parse(format.format(new java.sql.Date(System.currentTimeMillis()))).getTime();
                            if (temp < now) {
                                ToastUtils.with(MonthClubNowBuyTestActivity.this).show("开始时间不能小于今天");
                                return;
                            } else {
                                if (twoendtime > 0 && temp > twoendtime) {
                                    ToastUtils.with(MonthClubNowBuyTestActivity.this).show("开始时间不能大于结束时间");
                                    return;
                                }
                            }
                            twostarttime = temp;
                            two_start_selectdate.setVisibility(View.GONE);
                            two_start_add.setVisibility(View.GONE);
                            tv_two_start.setVisibility(View.VISIBLE);
                            tv_two_start.setText(time);
                            if (twostarttime > 0 && twoendtime > 0) {
                                auntDay = (int) ((twoendtime - twostarttime) / (24 * 3600 * 1000));
                                auntday.setText("共：" + auntDay + "天");
                                auntday.setVisibility(View.VISIBLE);
                                getPrice();
                            }
                            twostartyear = year;
                            twostartmonth = month;
                            twostartday = dayOfMonth;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, twostartyear, twostartmonth, twostartday);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        tv_two_start.setText("");
                        twostarttime = 0;
                        two_start_selectdate.setVisibility(View.VISIBLE);
                        two_start_add.setVisibility(View.VISIBLE);
                        tv_two_start.setVisibility(View.GONE);
                        twostartyear = calendar.get(Calendar.YEAR);
                        twostartmonth = calendar.get(Calendar.MONTH);
                        twostartday = calendar.get(Calendar.DAY_OF_MONTH);
                        auntDay = 0;
                        auntday.setText("共：" + auntDay + "天");
                        auntday.setVisibility(View.INVISIBLE);
                        getPrice();
                    }
                });
                dialog.show();
                break;
            // Second pair's end; same rules as the first pair's end.
            case R.id.ll_two_end://轮播图二的下单结束时间
                dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                        String time = year + "/" + ((month + 1) > 9 ? (month + 1) : ("0" + (month + 1))) + "/" + (dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth));
                        try {
                            long temp = format.parse(time).getTime();
                            long now = format.parse(format.format(new java.sql.Date(System.currentTimeMillis()))).getTime();
                            if (temp < now) {
                                ToastUtils.with(MonthClubNowBuyTestActivity.this).show("开始时间不能小于今天");
                                return;
                            } else {
                                if (twostarttime > 0 && temp < twostarttime) {
                                    ToastUtils.with(MonthClubNowBuyTestActivity.this).show("开始时间不能小于结束时间");
                                    return;
                                }
                            }
                            twoendtime = temp;
                            two_end_selectdate.setVisibility(View.GONE);
                            two_end_add.setVisibility(View.GONE);
                            tv_two_end.setVisibility(View.VISIBLE);
                            tv_two_end.setText(time);
                            if (twoendtime > 0 && twostarttime > 0) {
                                auntDay = (int) ((twoendtime - twostarttime) / (24 * 3600 * 1000));
                                auntday.setText("共：" + auntDay + "天");
                                auntday.setVisibility(View.VISIBLE);
                                getPrice();
                            }
                            twoendyear = year;
                            twoendmonth = month;
                            twoendday = dayOfMonth;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, twoendyear, twoendmonth, twoendday);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        tv_two_end.setText("");
                        twoendtime = 0;
                        two_end_selectdate.setVisibility(View.VISIBLE);
                        two_end_add.setVisibility(View.VISIBLE);
                        tv_two_end.setVisibility(View.GONE);
                        twoendyear = calendar.get(Calendar.YEAR);
                        twoendmonth = calendar.get(Calendar.MONTH);
                        twoendday = calendar.get(Calendar.DAY_OF_MONTH);
                        auntDay = 0;
                        auntday.setText("共：" + auntDay + "天");
                        auntday.setVisibility(View.INVISIBLE);
                        getPrice();
                    }
                });
                dialog.show();
                break;
            // Third pair, same rules, driving monthfoodDay and foodday.
            case R.id.ll_three_start://轮播图三的下单开始时间
                dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                        String time = year + "/" + ((month + 1) > 9 ? (month + 1) : ("0" + (month + 1))) + "/" + (dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth));
                        try {
                            long temp = format.parse(time).getTime();
                            long now = format.parse(format.format(new java.sql.Date(System.currentTimeMillis()))).getTime();
                            if (temp < now) {
                                ToastUtils.with(MonthClubNowBuyTestActivity.this).show("开始时间不能小于今天");
                                return;
                            } else {
                                if (threeendtime > 0 && temp > threeendtime) {
                                    ToastUtils.with(MonthClubNowBuyTestActivity.this).show("开始时间不能大于结束时间");
                                    return;
                                }
                            }

                            threestarttime = temp;
                            three_start_selectdate.setVisibility(View.GONE);
                            three_start_add.setVisibility(View.GONE);
                            tv_three_start.setVisibility(View.VISIBLE);
                            tv_three_start.setText(time);
                            if (threestarttime > 0 && threeendtime > 0) {
                                monthfoodDay = (int) ((threeendtime - threestarttime) / (24 * 3600 * 1000));
                                foodday.setText("共：" + monthfoodDay + "天");
                                foodday.setVisibility(View.VISIBLE);
                                getPrice();
                            }
                            threestartyear = year;
                            threestartmonth = month;
                            threestartday = dayOfMonth;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, threestartyear, threestartmonth, threestartday);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        tv_three_start.setText("");
                        threestarttime = 0;
                        three_start_selectdate.setVisibility(View.VISIBLE);
                        three_start_add.setVisibility(View.VISIBLE);
                        tv_three_start.setVisibility(View.GONE);
                        threestartyear = calendar.get(Calendar.YEAR);
                        threestartmonth = calendar.get(Calendar.MONTH);
                        threestartday = calendar.get(Calendar.DAY_OF_MONTH);
                        monthfoodDay = 0;
                        foodday.setText("共：" + monthfoodDay + "天");
                        foodday.setVisibility(View.INVISIBLE);
                        getPrice();
                    }
                });
                dialog.show();
                break;
            // Third pair's end; same rules as the first pair's end.
            case R.id.ll_three_end://轮播图三的下单结束时间
                dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                        String time = year + "/" + ((month + 1) > 9 ? (month + 1) : ("0" + (month + 1))) + "/" + (dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth));

                        try {
                            long temp = format.parse(time).getTime();
                            long now = format.parse(format.format(new java.sql.Date(System.currentTimeMillis()))).getTime();
                            if (temp < now) {
                                ToastUtils.with(MonthClubNowBuyTestActivity.this).show("开始时间不能小于今天");
                                return;
                            } else {
                                if (threestarttime > 0 && temp < threestarttime) {
                                    ToastUtils.with(MonthClubNowBuyTestActivity.this).show("开始时间不能小于结束时间");
                                    return;
                                }
                            }
                            threeendtime = temp;
                            three_end_selectdate.setVisibility(View.GONE);
                            three_end_add.setVisibility(View.GONE);
                            tv_three_end.setVisibility(View.VISIBLE);
                            tv_three_end.setText(time);
                            if (threeendtime > 0 && threestarttime > 0) {
                                monthfoodDay = (int) ((threeendtime - threestarttime) / (24 * 3600 * 1000));
                                foodday.setText("共：" + monthfoodDay + "天");
                                foodday.setVisibility(View.VISIBLE);
                                getPrice();
                            }
                            threeendyear = year;
                            threeendmonth = month;
                            threeendday = dayOfMonth;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, threeendyear, threeendmonth, threeendday);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        tv_three_end.setText("");
                        threeendtime = 0;
                        three_end_selectdate.setVisibility(View.VISIBLE);
                        three_end_add.setVisibility(View.VISIBLE);
                        tv_three_end.setVisibility(View.GONE);
                        threeendyear = calendar.get(Calendar.YEAR);
                        threeendmonth = calendar.get(Calendar.MONTH);
                        threeendday = calendar.get(Calendar.DAY_OF_MONTH);
                        monthfoodDay = 0;
                        foodday.setText("共：" + monthfoodDay + "天");
                        foodday.setVisibility(View.INVISIBLE);
                        getPrice();
                    }
                });
                dialog.show();
                break;
            // Decrements but never below 0; parseInt throws if the text is not an integer.
            case R.id.reduce:
                int reduceCount = Integer.parseInt(count.getText().toString());
                if (reduceCount > 0)
                    count.setText((--reduceCount) + "");
                break;
            // Increments without an upper bound.
            case R.id.plus:
                int plusCount = Integer.parseInt(count.getText().toString());
                ++plusCount;
                count.setText(plusCount + "");
                break;
            // Opens the order-person picker with the current name (prefix stripped) and phone; the
            // answer comes back in onActivityResult under request code 1.
            case R.id.rl_select_one:
                Intent intent = new Intent(this, SelectClubOrderManActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("name", name.getText().toString().replace("下单人：", ""));
                intent.putExtra("phone", phone.getText().toString());
                startActivityForResult(intent, 1);
                break;

            // Builds the order list the same way as getPrice, then validates in order: at least
            // one product, agreement selected, non-empty order person.
            case R.id.noworder:
                List<ProductListBean> productListBeen = new ArrayList<>();
                // A day-priced group joins only with a positive day count; its dates are sent as
                // yyyyMMdd, the shown text with slashes removed.
                if (houseDay > 0) {
                    ProductListBean productListBean = new ProductListBean();
                    productListBean.setOrderProdCode(houseProBean.getOrderProdCode());
                    productListBean.setExpectCinDate(tv_one_start.getText().toString().replace("/", ""));
                    productListBean.setExpectCoutDate(tv_one_end.getText().toString().replace("/", ""));
                    productListBeen.add(productListBean);
                }

                if (auntDay > 0) {
                    ProductListBean productListBean = new ProductListBean();
                    productListBean.setOrderProdCode(auntProBean.getOrderProdCode());
                    productListBean.setExpectCinDate(tv_two_start.getText().toString().replace("/", ""));
                    productListBean.setExpectCoutDate(tv_two_end.getText().toString().replace("/", ""));
                    productListBeen.add(productListBean);
                }

                if (monthfoodDay > 0) {
                    ProductListBean productListBean = new ProductListBean();
                    productListBean.setOrderProdCode(monthFoodProBean.getOrderProdCode());
                    productListBean.setExpectCinDate(tv_three_start.getText().toString().replace("/", ""));
                    productListBean.setExpectCoutDate(tv_three_end.getText().toString().replace("/", ""));
                    productListBeen.add(productListBean);
                }

                // Extra items join only with a non-null count other than "0"; the bean is built
                // before the test and dropped when skipped.
                for (ValueAddedProBean valueAddedProBean : vaplist) {
                    ProductListBean productListBean = new ProductListBean();
                    productListBean.setOrderProdCode(valueAddedProBean.getOrderProdCode());
                    if (valueAddedProBean.getProdDfltCount() == null || valueAddedProBean.getProdDfltCount().equals("0"))
                        continue;
                    productListBean.setProdQty(valueAddedProBean.getProdDfltCount());
                    productListBeen.add(productListBean);
                }

                for (ValueAddedProBean valueAddedProBean : montherbabylist) {
                    ProductListBean productListBean = new ProductListBean();
                    productListBean.setOrderProdCode(valueAddedProBean.getOrderProdCode());
                    if (valueAddedProBean.getProdDfltCount() == null || valueAddedProBean.getProdDfltCount().equals("0"))
                        continue;
                    productListBean.setProdQty(valueAddedProBean.getProdDfltCount());
                    productListBeen.add(productListBean);
                }

                // The message of the first failing check is shown and nothing is sent.
                if (productListBeen.size() == 0) {
                    ToastUtils.with(this).show("请选择产品");
                    return;
                }

                if (!iv_select_agree.isSelected()) {
                    ToastUtils.with(this).show("请勾选服务协议");
                    return;
                }

                if (name.getText().toString().replace("下单人：", "").length() == 0) {
                    ToastUtils.with(this).show("下单人不能为空  ");
                    return;
                }
                // The button stays disabled until onSuccessResponse or onErrorResponse restores
                // it, so a second tap cannot submit again while the request runs.
                noworder.setEnabled(false);
                noworder.setText("确认中...");
                // Passes this activity as listener, so the order result arrives in the class's own
                // onSuccessResponse and onErrorResponse.
                ClientApi.getInstance().createMonthClubOrderNewData(this, remarks.getText().toString(), count.getText().toString(), name.getText().toString().replace("下单人：", ""), phone.getText().toString(), id, productListBeen, this);
                break;
        }
    }

    /**
     * Makes the page at position the first group's chosen product, shows its name and daily
     * amount, and reprices; position must lie within hplist.
     */
    private void vp1OnPageSelected(int position) {
        houseProBean = hplist.get(position);
        housePos = position;
        housename.setText(hplist.get(position).getOrderProdName());
        houseprice.setText(hplist.get(position).getProdAmt() + "/天");
        getPrice();
    }

    /**
     * Same for the second pager and aplist.
     */
    private void vp2OnPageSelected(int position) {
        auntProBean = aplist.get(position);
        auntPos = position;
        auntname.setText(aplist.get(position).getOrderProdName());
        auntprice.setText(aplist.get(position).getProdAmt() + "/天");
        getPrice();
    }

    /**
     * Same for the third pager and mfplist.
     */
    private void vp3OnPageSelected(int position) {
        monthFoodProBean = mfplist.get(position);
        foodPos = position;
        foodname.setText(mfplist.get(position).getOrderProdName());
        foodprice.setText(mfplist.get(position).getProdAmt() + "/天");
        getPrice();
    }

    /**
     * 设置监听
     */
    private void setAction() {
        // Registers all click and page listeners; runs after initVp, since vp1 to vp3 must exist.
        protocol.setOnClickListener(this);
        // Only onPageSelected has work: it selects the product and reprices.
        vp1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                vp1OnPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        vp2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                vp2OnPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        vp3.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                vp3OnPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The six date rows, counter buttons, order-person row, order button and agreement icon
        // all route to onClick.
        ll_one_start.setOnClickListener(this);
        ll_one_end.setOnClickListener(this);
//轮播图二的开始下单时间
        ll_two_start.setOnClickListener(this);
//轮播图二的结束下单时间
        ll_two_end.setOnClickListener(this);
        ll_three_start.setOnClickListener(this);
        ll_three_end.setOnClickListener(this);
        reduce.setOnClickListener(this);
        plus.setOnClickListener(this);
        rl_select_one.setOnClickListener(this);//下单人
        noworder.setOnClickListener(this);
        iv_select_agree.setOnClickListener(this);
        // Keeps the floating header in step with the list: hidden above gudingHeight, and below it
        // showing the type, price and expanded state of the row it covers, with a click that
        // toggles that row.
        nestview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Nothing happens until the list has rows, because the height sum below reads the
                // first row.
                if (review.getChildCount() > 0) {
                    if (gudingHeight == 0) {
                        layoutParams1 = (LinearLayout.LayoutParams) ll_manmsg.getLayoutParams();
                        layoutParams2 = (LinearLayout.LayoutParams) ll_basepro.getLayoutParams();
                        ll_manmsgHeigth = ll_manmsg.getMeasuredHeight();
                        ll_baseproHeigth = ll_basepro.getMeasuredHeight();
                        view = review.getChildAt(0);
                        viewtop = view.getTop();
                        // Sum of the fixed section above the list; with margins 20 and 10, heights
                        // 120 and 400 and a first-row top of 0 it is 20 + 120 + 2×10 + 400 + 0 =
                        // 560. It is kept once set, so later size changes keep the old value.
                        gudingHeight = layoutParams1.topMargin + ll_manmsgHeigth + layoutParams2.topMargin * 2 + ll_baseproHeigth + viewtop;
                    }

                    //显示隐藏区分
                    if (scrollY < gudingHeight) { //注意！没有减ll_manmsgHeigth
                        // Above the fixed section the header is hidden and no row lookup runs.
                        rl_title.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        rl_title.setVisibility(View.VISIBLE);
                        // Checks windows starting from the second row; with only one row the loop
                        // does not run and the header keeps its previous text.
                        for (int i = 1; i < review.getChildCount(); i++) {
                            view = review.getChildAt(i);
                            viewtop = view.getTop();
                            // The window for row i is (gudingHeight + top×(i−1), gudingHeight +
                            // top×i) using row i's own top; with gudingHeight 560 and row 1 at top
                            // 90 it is (560, 650), which shows list entry 0.
                            if (scrollY > gudingHeight + viewtop * (i - 1) && scrollY < gudingHeight + viewtop * i) {
                                title.setText(list.get(i - 1).getType());
                                // This local view shadows the field, so the click listener below
                                // keeps this row.
                                View view = review.getChildAt(i - 1);
                                direction.setImageResource(view.isSelected() ? R.mipmap.ic_select_down : R.mipmap.ic_select_right);
                                price.setText(list.get(i - 1).getPrice());
                                // A new listener on each scroll replaces the previous one, so the
                                // header always toggles the row it currently shows.
                                rl_title.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Clicking the row toggles it through its own listener;
                                        // the arrow is then read from the row's selected state and
                                        // the list redrawn.
                                        view.performClick();
                                        direction.setImageResource(view.isSelected() ? R.mipmap.ic_select_down : R.mipmap.ic_select_right);
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                                break;
                            } else {
                                // When row i's window misses, the header falls back to the last
                                // row; the loop continues, so a later matching row overwrites this
                                // and stops.
                                final View viewLast = review.getChildAt(review.getChildCount() - 1);
                                direction.setImageResource(viewLast.isSelected() ? R.mipmap.ic_select_down : R.mipmap.ic_select_right);
                                // list is indexed by child count − 1, pairing the last row with
                                // that header entry.
                                title.setText(list.get(review.getChildCount() - 1).getType());
                                price.setText(list.get(review.getChildCount() - 1).getPrice());
                                rl_title.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        viewLast.performClick();
                                        direction.setImageResource(viewLast.isSelected() ? R.mipmap.ic_select_down : R.mipmap.ic_select_right);
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取增值项价格
     */
    public void getItemvapPrice() {
        // Prices only the first extra group: items with a non-null count other than "0" are sent
        // with their codes; with none, its header shows ¥0.00 without a request.
        List<ProductListBean> prdlist = new ArrayList<>();
        for (ValueAddedProBean valueAddedPro : vaplist) {
            if (valueAddedPro.getProdDfltCount() == null || valueAddedPro.getProdDfltCount().equals("0"))
                continue;
            ProductListBean productListBean = new ProductListBean();
            productListBean.setOrderProdCode(dealNullString(valueAddedPro.getOrderProdCode()));
            productListBean.setProdQty(dealNullString(valueAddedPro.getProdDfltCount()));
            prdlist.add(productListBean);
        }
        // Empty selection sets the price locally and refreshes the list right away.
        if (prdlist.size() == 0) {
            for (ClubElseProListBean elseProListBean : list) {
                if (elseProListBean.getType().equals("增值服务")) {
                    elseProListBean.setPrice("¥0.00");
                    break;
                }
            }
            if (adapter != null)
                adapter.notifyDataSetChanged();
            return;
        }
        // On code 200 the orderAmt string is posted as GET_ITEM_VAP_PRICE_SUCCESS; other codes and
        // errors only show a message.
        ClientApi.getInstance().getMonthClubProPriceData(this, id, prdlist, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    switch (response.getString("code")) {
                        case "200":
                            JSONObject jsonObject = response.getJSONObject("data");
                            String price = jsonObject.getString("orderAmt");
                            Message msg = new Message();
                            msg.obj = price;
                            msg.what = GET_ITEM_VAP_PRICE_SUCCESS;
                            hd.sendMessage(msg);
                            break;
                        default:
                            show(response.optString("msg", null) == null ? "获取价格失败" : response.getString("msg"));
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                show(msg == null ? "获取价格失败" : msg);
            }
        });
    }

    /**
     * 获取母婴商品价格
     */
    public void getItemmontherbabyPrice() {
        // Same as getItemvapPrice for montherbabylist, reporting through
        // GET_ITEM_MOTHER_PRICE_SUCCESS to the second group's header.
        List<ProductListBean> prdlist = new ArrayList<>();
        for (ValueAddedProBean valueAddedPro : montherbabylist) {
            if (valueAddedPro.getProdDfltCount() == null || valueAddedPro.getProdDfltCount().equals("0"))
                continue;
            ProductListBean productListBean = new ProductListBean();
            productListBean.setOrderProdCode(dealNullString(valueAddedPro.getOrderProdCode()));
            productListBean.setProdQty(dealNullString(valueAddedPro.getProdDfltCount()));
            prdlist.add(productListBean);
        }
        if (prdlist.size() == 0) {
            for (ClubElseProListBean elseProListBean : list) {
                if (elseProListBean.getType().equals("母婴商品")) {
                    elseProListBean.setPrice("¥0.00");
                    break;
                }
            }
            if (adapter != null)
                adapter.notifyDataSetChanged();
            return;
        }
        ClientApi.getInstance().getMonthClubProPriceData(this, id, prdlist, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    switch (response.getString("code")) {
                        case "200":
                            JSONObject jsonObject = response.getJSONObject("data");
                            String price = jsonObject.getString("orderAmt");
                            Message msg = new Message();
                            msg.obj = price;
                            msg.what = GET_ITEM_MOTHER_PRICE_SUCCESS;
                            hd.sendMessage(msg);
                            break;
                        default:
                            show(response.optString("msg", null) == null ? "获取价格失败" : response.getString("msg"));
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                show(msg == null ? "获取价格失败" : msg);
            }
        });
    }

    /**
     * 获取价格
     */
    public void getPrice() {
        // Total for everything chosen: each day-priced group with a positive day count, sent with
        // its chosen bean's code and yyyyMMdd dates, plus every extra item with a counted
        // quantity. The answer updates tv_price through hd.
        List<ProductListBean> prdlist = new ArrayList<>();
        // A positive day count means both dates are set; the bean must also be chosen, which page
        // selection or single-entry preselection provides.
        if (houseDay > 0) {
            ProductListBean productListBean = new ProductListBean();
            productListBean.setOrderProdCode(houseProBean.getOrderProdCode());
            productListBean.setExpectCinDate(tv_one_start.getText().toString().replace("/", ""));
            productListBean.setExpectCoutDate(tv_one_end.getText().toString().replace("/", ""));
            prdlist.add(productListBean);
        }

        if (auntDay > 0) {
            ProductListBean productListBean = new ProductListBean();
            productListBean.setOrderProdCode(auntProBean.getOrderProdCode());
            productListBean.setExpectCinDate(tv_two_start.getText().toString().replace("/", ""));
            productListBean.setExpectCoutDate(tv_two_end.getText().toString().replace("/", ""));
            prdlist.add(productListBean);
        }

        if (monthfoodDay > 0) {
            ProductListBean productListBean = new ProductListBean();
            productListBean.setOrderProdCode(monthFoodProBean.getOrderProdCode());
            productListBean.setExpectCinDate(tv_three_start.getText().toString().replace("/", ""));
            productListBean.setExpectCoutDate(tv_three_end.getText().toString().replace("/", ""));
            prdlist.add(productListBean);
        }

        // A bean is built for every item, but only counted ones are added; a count of "0" or null
        // means not chosen.
        for (ValueAddedProBean valueAddedProBean : vaplist) {
            ProductListBean productListBean = new ProductListBean();
            productListBean.setOrderProdCode(valueAddedProBean.getOrderProdCode());
            if (valueAddedProBean.getProdDfltCount() == null || valueAddedProBean.getProdDfltCount().equals("0"))
                continue;
            productListBean.setProdQty(valueAddedProBean.getProdDfltCount());
            prdlist.add(productListBean);
        }

        for (ValueAddedProBean valueAddedProBean : montherbabylist) {
            ProductListBean productListBean = new ProductListBean();
            productListBean.setOrderProdCode(valueAddedProBean.getOrderProdCode());
            if (valueAddedProBean.getProdDfltCount() == null || valueAddedProBean.getProdDfltCount().equals("0"))
                continue;
            productListBean.setProdQty(valueAddedProBean.getProdDfltCount());
            prdlist.add(productListBean);
        }

        // With nothing chosen the total is reset locally and no request is made.
        if (prdlist.size() == 0) {
            tv_price.setText("¥0.00");
            return;
        }

        ClientApi.getInstance().getMonthClubProPriceData(this, id, prdlist, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    switch (response.getString("code")) {
                        case "200":
                            JSONObject jsonObject = response.getJSONObject("data");
                            // orderAmt is taken as text and shown unchanged.
                            String price = jsonObject.getString("orderAmt");
                            Message msg = new Message();
                            msg.obj = price;
                            msg.what = GET_PRICE_SUCCESS;
                            hd.sendMessage(msg);
                            break;
                        default:
                            show(response.optString("msg", null) == null ? "获取价格失败" : response.getString("msg"));
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                show(msg == null ? "获取价格失败" : msg);
            }
        });
    }

    /**
     * Result of the order request: the button is restored first, then code 200 shows success and
     * closes the screen, while other codes show the server message or a default.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        noworder.setText("确认购买");
        noworder.setEnabled(true);
        try {
            switch (response.getString("code")) {
                case "200":
                    // Finishing goes through act, so it is skipped once onDestroy has cleared it.
                    if (act != null) {
                        MonthClubNowBuyTestActivity.this.show("下单成功");
                        act.finish();
                    }
                    break;
                default:
                    show(response.optString("msg", null) == null ? "下单失败" : response.getString("msg"));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Transport failure: shows a fixed message and re-enables the button so the order can be sent
     * again.
     */
    @Override
    public void onErrorResponse(String msg) {
        show("下单失败");
        noworder.setText("确认购买");
        noworder.setEnabled(true);
    }

    /**
     * Item click callback with a position inside one extra group: prodType 3 indexes vaplist, 4
     * indexes montherbabylist, and any other value does nothing.
     */
    @Override
    public void onItemItemClick(int position, int prodType) {
        if (prodType == 3) {
            UIHelper.toMonthClubProDetailActivity(this, vaplist.get(position), prodType);
        } else if (prodType == 4) {
            UIHelper.toMonthClubProDetailActivity(this, montherbabylist.get(position), prodType);
        }
    }

    /**
     * Cover pages for one of the three pagers; it holds a List<?> and tells the bean kinds apart
     * with instanceof, so one class serves all three groups.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private Context context;
        private List<?> list;

        public MyPagerAdapter(Context context, List<?> list) {
            this.context = context;
            // A null list becomes empty, so a group missing from the response yields a pager with
            // no pages.
            this.list = list == null ? new ArrayList<>() : list;
        }

        @Override
        public int getCount() {
            // The constructor never leaves list null, so this returns its size.
            return list != null ? list.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the inflated view itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated without a parent and added to the container by hand further down.
            View view = LayoutInflater.from(MonthClubNowBuyTestActivity.this).inflate(R.layout.item_cover, null);
            ImageView imageCover = (ImageView) view.findViewById(R.id.image_cover);
            String typeCode = "";
            String imgUrl = "";
            final int type;
            // Picks the type code, image URL and a kind index by bean class: 0, 1 and 2 for the
            // three groups, -1 for anything else, which makes the click do nothing.
            if (list.get(position) instanceof HouseProBean) {
                typeCode = ((HouseProBean) list.get(position)).getProdTypeConfigCode();
                imgUrl = ((HouseProBean) list.get(position)).getThumbUrl();
                type = 0;
            } else if (list.get(position) instanceof AuntProBean) {
                typeCode = ((AuntProBean) list.get(position)).getProdTypeConfigCode();
                imgUrl = ((AuntProBean) list.get(position)).getThumbUrl();
                type = 1;
            } else if (list.get(position) instanceof MonthFoodProBean) {
                typeCode = ((MonthFoodProBean) list.get(position)).getProdTypeConfigCode();
                imgUrl = ((MonthFoodProBean) list.get(position)).getThumbUrl();
                type = 2;
            } else {
                type = -1;
            }
            //根据产品类型设置默认的图片
            switch (typeCode) {
                // A default image by product type code is set first; a non-empty URL then loads
                // over it.
                case "00110001":
                    imageCover.setImageResource(R.mipmap.ic_monthlcub_default);
                    break;
                case "00110002":
                    imageCover.setImageResource(R.mipmap.ic_monthaunt_detail_bg);
                    break;
                case "00110003":
                    imageCover.setImageResource(R.mipmap.ic_chanhou01);
                    break;
            }
            if (imgUrl != null && !imgUrl.equals(""))
                ImageLoader.load(context, imgUrl, imageCover);
            // ViewPager shows only what instantiateItem placed in the container, so the view must
            // be added here.
            container.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (type) {
                        case 0:
                            // A tap counts only on the selected page: side covers stay visible in
                            // the cover flow but are ignored, and while housePos is still -1 every
                            // tap is ignored.
                            if (position != housePos)
                                return;
                            UIHelper.toMonthClubProDetailActivity(MonthClubNowBuyTestActivity.this, houseProBean, type);
                            break;
                        case 1:
                            if (position != auntPos)
                                return;
                            UIHelper.toMonthClubProDetailActivity(MonthClubNowBuyTestActivity.this, auntProBean, type);
                            break;
                        case 2:
                            if (position != foodPos)
                                return;
                            UIHelper.toMonthClubProDetailActivity(MonthClubNowBuyTestActivity.this, monthFoodProBean, type);
                            break;
                    }
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
