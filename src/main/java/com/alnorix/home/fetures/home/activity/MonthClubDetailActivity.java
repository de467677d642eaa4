/*
 * Shows the detail page for one record chosen by the "id" intent extra. initViews starts two
 * requests at once: one for the detail record and one for product lists grouped by key. Their
 * network callbacks parse the JSON into beans and lists, then post "what" codes to the hd Handler,
 * which does all view updates. A successful detail load fills the header and starts a third
 * request for comments, of which at most two are shown. The collect icon flips at once on a tap
 * and is flipped back if the server refuses or the request fails.
 */
package com.alnorix.home.fetures.home.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.common.widget.RVItemDecoration;
import com.alnorix.home.fetures.home.adapter.MonthClubDetailAdapter;
import com.alnorix.home.fetures.home.adapter.MonthClubDetailProductAdapter;
import com.alnorix.home.fetures.home.bean.AuntProBean;
import com.alnorix.home.fetures.home.bean.HouseProBean;
import com.alnorix.home.fetures.home.bean.MonthClubCommentBean;
import com.alnorix.home.fetures.home.bean.MonthClubDetailBean;
import com.alnorix.home.fetures.home.bean.MonthFoodProBean;
import com.alnorix.home.fetures.home.bean.ValueAddedProBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the UIDataListener for the detail request only; the product list, comment
 * and collect requests each use their own listener objects.
 */
public class MonthClubDetailActivity extends BaseActivity implements View.OnClickListener, UIDataListener {


    /**
     * These are the "what" codes sent to hd; each code selects one case of handleMessage, and
     * their values only need to be distinct.
     */
    private final int DETAIL_SUCCESS = 0;
    private final int GET_EVALUATE_SUCCESS = 2;
    private final int ACTION_COLLECT_SUCCESS = 4;
    private final int GET_PRODUCT_SUCCESS = 6;


    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.tv_order_watch)
    TextView tv_order_watch;

    @BindView(R.id.tv_order_buy)
    TextView tv_order_buy;

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    @BindView(R.id.rcview)
    RecyclerView rcview;

    @BindView(R.id.rl_club_msg)
    RelativeLayout rl_club_msg;
    @BindView(R.id.rl_yuding)
    RelativeLayout rl_yuding;
    @BindView(R.id.rl_cuxiao)
    RelativeLayout rl_cuxiao;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    /**
     * Holds the star icons; it is emptied and refilled once the detail score is known.
     */
    @BindView(R.id.ll_star)
    LinearLayout ll_star;
    @BindView(R.id.rv_ad)
    ImageView rv_ad;
    @BindView(R.id.iv_environment)
    ImageView iv_environment;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.clubdesc)
    TextView clubdesc;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.housercview)
    RecyclerView housercview;
    @BindView(R.id.auntrcview)
    RecyclerView auntrcview;
    @BindView(R.id.foodrcview)
    RecyclerView foodrcview;
    @BindView(R.id.addrcview)
    RecyclerView addrcview;
    @BindView(R.id.motherrcview)
    RecyclerView motherrcview;
    @BindView(R.id.tv_cuxiao)
    TextView tv_cuxiao;
    @BindView(R.id.tv_yuding)
    TextView tv_yuding;


    @BindView(R.id.view_cuxiao)
    View view_cuxiao;
    @BindView(R.id.view_yuding)
    View view_yuding;

    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;

    /**
     * Shows at most two comments, taken from tempcommentlist.
     */
    private MonthClubDetailAdapter adapter;
    /**
     * One adapter per horizontal product row; each is created only when its matching list was
     * found in the product response.
     */
    private MonthClubDetailProductAdapter houseadapter;
    private MonthClubDetailProductAdapter auntadapter;
    private MonthClubDetailProductAdapter foodadapter;
    private MonthClubDetailProductAdapter addadapter;
    private MonthClubDetailProductAdapter motheradapter;

    /**
     * Stays null until the detail request succeeds; the click cases that use it may run before
     * then.
     */
    private MonthClubDetailBean bean;
    /**
     * Mirrors the collect icon; it is set from the detail data and toggled on each tap, and a
     * failed request toggles it back.
     */
    private boolean isCollected;
    /**
     * Full comment list from the last comment response; it is passed whole to the comment list
     * page, while only its first two entries show here.
     */
    private List<MonthClubCommentBean> commentlist;
    /**
     * Either commentlist itself or a subList view of its first two items, so it shares storage
     * with commentlist.
     */
    private List<MonthClubCommentBean> tempcommentlist;
    /**
     * Each list stays null until the product response contains its key; a null list means its row
     * gets no adapter.
     */
    private List<HouseProBean> hplist;
    private List<AuntProBean> aplist;
    private List<MonthFoodProBean> mfplist;
    private List<ValueAddedProBean> addplist;
    private List<ValueAddedProBean> motherplist;

    /**
     * Set from the intent in initViews and used as the key for the detail, product list and
     * collect requests.
     */
    private String id = "";


    /**
     * Sets up the title bar and the six RecyclerViews, wires the click targets, then starts the
     * detail and product requests, whose answers may arrive in either order.
     */
    @Override
    protected void initViews() {

        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setText(getString(R.string.monthdetail_detail));
        mIvRight.setImageResource(R.mipmap.ic_share);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // Shows five placeholder stars until the detail score replaces them in the DETAIL_SUCCESS
        // case.
        WidgetUtil.createOneStarsView(this, ll_star, 5);


        LinearLayoutManager manage = new LinearLayoutManager(this);
        manage.setOrientation(LinearLayoutManager.VERTICAL);
        manage.setAutoMeasureEnabled(true);
        // Only the vertical comment list gets a divider decoration; the horizontal rows have none.
        rcview.addItemDecoration(new RVItemDecoration(this, 0));
        rcview.setLayoutManager(manage);
        rcview.setHasFixedSize(true);
        // Keeps the list from taking part in nested scrolling with an enclosing scrolling parent;
        // the same setting is applied to every row below.
        rcview.setNestedScrollingEnabled(false);

        // Each RecyclerView needs its own LinearLayoutManager, because a layout manager already
        // attached to one RecyclerView cannot be given to another.
        LinearLayoutManager manage1 = new LinearLayoutManager(this);
        manage1.setOrientation(LinearLayoutManager.HORIZONTAL);
        manage1.setAutoMeasureEnabled(true);
        housercview.setLayoutManager(manage1);
        housercview.setHasFixedSize(true);
        housercview.setNestedScrollingEnabled(false);

        LinearLayoutManager manage2 = new LinearLayoutManager(this);
        manage2.setOrientation(LinearLayoutManager.HORIZONTAL);
        manage2.setAutoMeasureEnabled(true);
        auntrcview.setLayoutManager(manage2);
        auntrcview.setHasFixedSize(true);
        auntrcview.setNestedScrollingEnabled(false);

        LinearLayoutManager manage3 = new LinearLayoutManager(this);
        manage3.setOrientation(LinearLayoutManager.HORIZONTAL);
        manage3.setAutoMeasureEnabled(true);
        foodrcview.setLayoutManager(manage3);
        foodrcview.setHasFixedSize(true);
        foodrcview.setNestedScrollingEnabled(false);

        LinearLayoutManager manage4 = new LinearLayoutManager(this);
        manage4.setOrientation(LinearLayoutManager.HORIZONTAL);
        manage4.setAutoMeasureEnabled(true);
        addrcview.setLayoutManager(manage4);
        addrcview.setHasFixedSize(true);
        addrcview.setNestedScrollingEnabled(false);

        LinearLayoutManager manage5 = new LinearLayoutManager(this);
        manage5.setOrientation(LinearLayoutManager.HORIZONTAL);
        manage5.setAutoMeasureEnabled(true);
        motherrcview.setLayoutManager(manage5);
        motherrcview.setHasFixedSize(true);
        motherrcview.setNestedScrollingEnabled(false);

        // Only these five views react to taps; onClick switches on their ids.
        tv_order_watch.setOnClickListener(this);
        tv_order_buy.setOnClickListener(this);
        rl_club_msg.setOnClickListener(this);
        iv_collect.setOnClickListener(this);
        ll_comment.setOnClickListener(this);

        // getStringExtra returns null when the extra is missing, which replaces the empty default.
        id = getIntent().getStringExtra("id");
        // The detail answer comes back through this activity's own onSuccessResponse and
        // onErrorResponse.
        ClientApi.getInstance().getMonthClubDetailData(this, id, this);
        // Runs alongside the detail request; its result is handled by getProListener and the
        // GET_PRODUCT_SUCCESS case.
        ClientApi.getInstance().getMonthClubProductListByGroupData(this, id, getProListener);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthclub_detail;
    }


    @Override
    public void onClick(View v) {

        // Each case matches one of the listeners registered in initViews.
        switch (v.getId()) {

            case R.id.tv_order_watch:
                UIHelper.toMonthClubNowOrderActivity(this, bean);
                break;
            case R.id.tv_order_buy:
                // Does nothing until the detail has loaded and carries a subsy code.
                if (bean == null || bean.getSubsyCode() == null) return;
                UIHelper.toMonthClubNowBuyTestActivity(this, bean.getSubsyCode());
                break;
            case R.id.rl_club_msg:
                UIHelper.toMonthClubIntroduceActivity(this, bean);
                break;
            case R.id.iv_collect:
                // The flag and the icon change before the request is sent, so the user sees the
                // new state at once.
                isCollected = !isCollected;
                if (isCollected == true) {
                    iv_collect.setImageResource(R.mipmap.ic_collection);
                } else {
                    iv_collect.setImageResource(R.mipmap.ic_uncollection);
                }

                // The flag has already been toggled, so a tap that turns collecting on sends "0"
                // and a tap that turns it off sends "1".
                ClientApi.getInstance().saveOrCancelCollectData(this, id, ClientApi.getInstance().COLLECTTYPE_MONTHCLUB, isCollected == true ? "0" : "1", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        try {
                            // Any code other than "200" counts as a refusal; the toast text for
                            // success is chosen later from the flag in the ACTION_COLLECT_SUCCESS
                            // case.
                            if (response.getString("code").equals("200")) {
                                hd.sendEmptyMessage(ACTION_COLLECT_SUCCESS);
                            } else {
                                // The refusal branch touches views and the flag, so it runs on the
                                // main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isCollected == true) {
                                            ToastUtils.with(MonthClubDetailActivity.this).show("收藏失败");
                                            iv_collect.setImageResource(R.mipmap.ic_uncollection);
                                        } else {
                                            ToastUtils.with(MonthClubDetailActivity.this).show("取消收藏失败");
                                            iv_collect.setImageResource(R.mipmap.ic_collection);
                                        }
                                        // The flag is restored after the icon, because the toast
                                        // and icon choice above read the value from before the
                                        // restore.
                                        isCollected = !isCollected;
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        // The error text from the network layer is shown as is.
                        show(error);
                        // The flag and the icon are rolled back together on a transport error,
                        // on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isCollected = !isCollected;
                                iv_collect.setImageResource(isCollected ? R.mipmap.ic_collection : R.mipmap.ic_uncollection);
                            }
                        });
                    }
                });
                break;
            case R.id.ll_comment:
                // Without a loaded detail there is nothing to open; commentlist may still be null
                // here if the comment request has not answered yet.
                if (bean == null) return;
                UIHelper.toMonthClubCommentListActivity(this, commentlist, bean);
                break;
        }


    }

    /**
     * Handles the detail request only; the bean is parsed here and the views are filled later in
     * the DETAIL_SUCCESS case.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            if (response.getString("code").equals("200")) {
                // fastjson maps the "data" object onto MonthClubDetailBean, and the result
                // replaces any earlier bean.
                bean = JSON.parseObject(response.getJSONObject("data").toString(), MonthClubDetailBean.class);
                hd.sendEmptyMessage(DETAIL_SUCCESS);
            } else {
                // On a non-200 code bean keeps its previous value, which stays null on first load.
                show("获取会所详情失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * A transport failure shows the same message as a refused request.
     */
    @Override
    public void onErrorResponse(String error) {
        show("获取会所详情失败");
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so
     * every case runs on the main thread.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case DETAIL_SUCCESS:
                    // Guards against a message arriving when no detail has been parsed.
                    if (bean == null) return;
                    // The banner, booking and promotion parts are filled only when their text or
                    // URL is present; these sections are only ever made visible here, never
                    // hidden.
                    if (!isNullOrEmpty(bean.getBanrUrl()))
                        ImageLoader.load(MonthClubDetailActivity.this, bean.getBanrUrl(), rv_ad);

                    if (!isNullOrEmpty(bean.getBookDesc())) {
                        view_yuding.setVisibility(View.VISIBLE);
                        rl_yuding.setVisibility(View.VISIBLE);
                        tv_yuding.setText(bean.getBookDesc());
                    }
                    if (!isNullOrEmpty(bean.getPromotionDesc())) {
                        view_cuxiao.setVisibility(View.VISIBLE);
                        rl_cuxiao.setVisibility(View.VISIBLE);
                        tv_cuxiao.setText(bean.getPromotionDesc());
                    }

                    // The dealNullOrEmpty calls keep null fields from reaching setText directly.
                    name.setText(StringToolKit.dealNullOrEmpty(bean.getSubsyDispName()));
                    // The score splits the five slots, for example a score of 3 gives three filled
                    // stars followed by 5 - 3 = 2 gray ones.
                    int star = bean.getServScore();
                    if (ll_star.getChildCount() > 0)
                        ll_star.removeAllViews();
                    WidgetUtil.createOneStarsView(MonthClubDetailActivity.this, ll_star, star);
                    WidgetUtil.createGrayStarsView(MonthClubDetailActivity.this, ll_star, 5 - star);
                    price.setText(StringToolKit.dealNullOrEmpty(bean.getPrice()) + "");
                    address.setText(StringToolKit.dealNullOrEmpty(bean.getSubsyAddr()));
                    phone.setText(StringToolKit.dealNullOrEmpty(bean.getMobNum()));
                    clubdesc.setText(StringToolKit.dealNullOrEmpty(bean.getSubsyDesc()));
                    time.setText(StringToolKit.dealNullOrEmpty(bean.getBusiTimeDesc()));

                    // Only the exact value "1" counts as collected; any other value, after
                    // dealNullString, gives false.
                    if (dealNullString(bean.getIsCollected()).equals("1")) {
                        isCollected = true;
                    } else {
                        isCollected = false;
                    }

                    if (isCollected == true) {
                        iv_collect.setImageResource(R.mipmap.ic_collection);
                    } else {
                        iv_collect.setImageResource(R.mipmap.ic_uncollection);
                    }
                    // Only the first resource file's URL is shown; an empty or null list leaves
                    // the image as it was.
                    if (bean.getResoFileBean() != null && bean.getResoFileBean().size() > 0)
                        ImageLoader.load(MonthClubDetailActivity.this, bean.getResoFileBean().get(0).getResoUrl(), iv_environment);

                    // The comment request needs the subsy code from the detail, so it can only
                    // start here, after the detail has arrived.
                    ClientApi.getInstance().getMonthClubCommentData(MonthClubDetailActivity.this, bean.getSubsyCode(), "", new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject response) {

                            try {
                                // The list is replaced before the code check, so a refused answer
                                // leaves an empty list and no GET_EVALUATE_SUCCESS message.
                                commentlist = new ArrayList<>();
                                if (response.getString("code").equals("200")) {

                                    JSONArray array = response.getJSONArray("data");
                                    for (int i = 0; i < array.length(); i++) {
                                        // This local bean shadows the field, so the loop never
                                        // overwrites the detail record.
                                        MonthClubCommentBean bean = JSON.parseObject(array.get(i).toString(), MonthClubCommentBean.class);
                                        commentlist.add(bean);
                                    }

                                    // Parsing stays on the callback thread; only the adapter
                                    // update is posted to hd.
                                    hd.sendEmptyMessage(GET_EVALUATE_SUCCESS);
                                } else {
                                    show("获取评论失败");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(String error) {
                            show(error);
                        }
                    });

                    break;
                case GET_EVALUATE_SUCCESS:
                    // For example, 7 comments give a two-item view of indexes 0 and 1, while 2 or
                    // fewer are shown as they are.
                    if (commentlist.size() > 2) {
                        // subList returns a view backed by commentlist rather than a copy.
                        tempcommentlist = commentlist.subList(0, 2);
                    } else {
                        tempcommentlist = commentlist;
                    }
                    adapter = new MonthClubDetailAdapter(tempcommentlist, MonthClubDetailActivity.this);
                    rcview.setAdapter(adapter);
                    break;
                case ACTION_COLLECT_SUCCESS:
                    // By the time the server confirms, the flag already holds the new state, so it
                    // picks the success text directly.
                    if (isCollected) {
                        ToastUtils.with(MonthClubDetailActivity.this).show("收藏成功");
                    } else {
                        ToastUtils.with(MonthClubDetailActivity.this).show("取消收藏成功");
                    }
                    break;
                case GET_PRODUCT_SUCCESS:
                    // Rows whose key never appeared keep a null list and get no adapter.
                    if (hplist != null) {
                        // The third constructor argument is 0 for these three rows and 1 for the
                        // two rows below; the click code differs in the same way.
                        houseadapter = new MonthClubDetailProductAdapter(MonthClubDetailActivity.this, hplist, 0);
                        houseadapter.setOnItemClickListener(new MonthClubDetailProductAdapter.onItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The last argument differs by row: 0 here, 2 for mfplist, 3 for
                                // addplist and 4 for motherplist.
                                UIHelper.toMonthClubProDetailActivity(MonthClubDetailActivity.this, hplist.get(position), 0);
                            }
                        });
                        housercview.setAdapter(houseadapter);
                    }

                    if (aplist != null) {
                        auntadapter = new MonthClubDetailProductAdapter(MonthClubDetailActivity.this, aplist, 0);
                        auntadapter.setOnItemClickListener(new MonthClubDetailProductAdapter.onItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Every item in this row opens the same page, built from
                                // yueSaoDetail; the tapped position is not used.
                                UIHelper.toWebViewActivity(MonthClubDetailActivity.this, ClientApi.getInstance().yueSaoDetail, "产品详情", false, true);
                            }
                        });
                        auntrcview.setAdapter(auntadapter);
                    }
                    if (mfplist != null) {
                        foodadapter = new MonthClubDetailProductAdapter(MonthClubDetailActivity.this, mfplist, 0);
                        foodadapter.setOnItemClickListener(new MonthClubDetailProductAdapter.onItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                UIHelper.toMonthClubProDetailActivity(MonthClubDetailActivity.this, mfplist.get(position), 2);
                            }
                        });
                        foodrcview.setAdapter(foodadapter);
                    }
                    if (addplist != null) {
                        addadapter = new MonthClubDetailProductAdapter(MonthClubDetailActivity.this, addplist, 1);
                        addadapter.setOnItemClickListener(new MonthClubDetailProductAdapter.onItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Position 5, or any position past the end of the list, opens the
                                // full list page; for example, with 8 items a tap on position 5
                                // opens the list and a tap on 2 opens item 2.
                                if (position >= addplist.size() || position == 5) {
                                    UIHelper.toClubProductListActivity(MonthClubDetailActivity.this, addplist, 0);
                                } else {
                                    UIHelper.toMonthClubProDetailActivity(MonthClubDetailActivity.this, addplist.get(position), 3);
                                }
                            }
                        });
                        addrcview.setAdapter(addadapter);
                    }
                    if (motherplist != null) {
                        motheradapter = new MonthClubDetailProductAdapter(MonthClubDetailActivity.this, motherplist, 1);
                        motheradapter.setOnItemClickListener(new MonthClubDetailProductAdapter.onItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Same rule as the row above, but with motherplist and the list
                                // page mode 1.
                                if (position >= motherplist.size() || position == 5) {
                                    UIHelper.toClubProductListActivity(MonthClubDetailActivity.this, motherplist, 1);
                                } else {
                                    UIHelper.toMonthClubProDetailActivity(MonthClubDetailActivity.this, motherplist.get(position), 4);
                                }
                            }
                        });
                        motherrcview.setAdapter(motheradapter);
                    }
                    break;
            }
        }

    };


    /**
     * Turns the grouped product response into the five lists, then asks hd to build the rows on
     * the main thread.
     */
    UIDataListener getProListener = new UIDataListener() {
        @Override
        public void onSuccessResponse(JSONObject response) {

            try {
                if (response.getString("code").equals("200")) {
                JSONArray array = response.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    // Each array entry holds its products under "prodMap", keyed by the string
                    // codes checked below.
                    JSONObject json = array.getJSONObject(i).getJSONObject("prodMap");
                    // Every bean parsed from this entry is tagged with the entry's own "type"
                    // value.
                    String type = json.getString("type");
                    // A key found again in a later entry builds a new list, so for each key only
                    // the last entry that carries it is kept.
                    if (json.has("00110001")) {
                        hplist = new ArrayList<>();
                        JSONArray houses = json.getJSONArray("00110001");
                        for (int j = 0; j < houses.length(); j++) {
                            HouseProBean bean = JSON.parseObject(houses.getJSONObject(j).toString(), HouseProBean.class);
                            bean.setType(type);
                            hplist.add(bean);
                        }
                    }
                    if (json.has("00110002")) {
                        aplist = new ArrayList<>();
                        JSONArray aunt = json.getJSONArray("00110002");
                        for (int j = 0; j < aunt.length(); j++) {
                            AuntProBean bean = JSON.parseObject(aunt.getJSONObject(j).toString(), AuntProBean.class);
                            bean.setType(type);
                            aplist.add(bean);
                        }
                    }
                    if (json.has("00110003")) {
                        mfplist = new ArrayList<>();
                        JSONArray food = json.getJSONArray("00110003");
                        for (int j = 0; j < food.length(); j++) {
                            MonthFoodProBean bean = JSON.parseObject(food.getJSONObject(j).toString(), MonthFoodProBean.class);
                            bean.setType(type);
                            mfplist.add(bean);
                        }
                    }
                    //增值
                    if (json.has("00110006")) {
                        addplist = new ArrayList<>();
                        JSONArray add = json.getJSONArray("00110006");
                        for (int j = 0; j < add.length(); j++) {
                            ValueAddedProBean bean = JSON.parseObject(add.getJSONObject(j).toString(), ValueAddedProBean.class);
                            bean.setType(type);
                            addplist.add(bean);
                        }
                    }
                    //育婴
                    if (json.has("00110009")) {
                        motherplist = new ArrayList<>();
                        JSONArray motherbaby = json.getJSONArray("00110009");
                        for (int j = 0; j < motherbaby.length(); j++) {
                            ValueAddedProBean bean = JSON.parseObject(motherbaby.getJSONObject(j).toString(), ValueAddedProBean.class);
                            bean.setType(type);
                            motherplist.add(bean);
                        }
                    }
                }

                    // The message is sent even when no key matched, and then every row stays
                    // without an adapter; on a non-200 code the server "msg" is shown, or the
                    // default text when it is absent.
                    hd.sendEmptyMessage(GET_PRODUCT_SUCCESS);
                } else show(response.optString("msg", "获取产品列表失败"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResponse(String error) {
            // A null error string falls back to the default message.
            show(error == null ? "获取产品列表失败" : error);
        }
    };


}
