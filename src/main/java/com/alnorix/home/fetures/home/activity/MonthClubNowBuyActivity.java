/*
 * Runs the screen for buying a month-club order: it loads the product list for the "id" passed in
 * the launching Intent, splits it into three cover-flow pagers plus a list of other products, and
 * lets the user pick a start and an end date. Whenever a page selection or a valid date pair
 * changes, getAccountPrice sends the three selected products plus every other product for a price
 * quote, and the listener fills in the per-product and total prices. Tapping noworder sends the
 * same product list with the orderer name, phone and dates to create the order. The selected
 * beans, morelist and startdate/enddate are the state that the load handler, the pager listeners,
 * the date dialogs and both requests share.
 */
package com.alnorix.home.fetures.home.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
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
import com.alnorix.home.fetures.home.adapter.MonthClubNowBuyAdapter;
import com.alnorix.home.fetures.home.bean.MonthClubOrderProductBean;
import com.alnorix.home.fetures.home.bean.MonthClubProductPriceBean;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PageItemClickListener;
import me.crosswall.lib.coverflow.core.PagerContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen controller that receives the product-list response itself and keeps a second listener for
 * price quotes. Each order-creation request gets its own anonymous callback.
 */
public class MonthClubNowBuyActivity extends BaseActivity implements UIDataListener,View.OnClickListener {


    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.start)
    TextView startV;
    @BindView(R.id.end)
    TextView endV;
    @BindView(R.id.iv_startadd)
    ImageView iv_startadd;
    @BindView(R.id.iv_endadd)
    ImageView iv_endadd;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.ll_start)
    LinearLayout ll_start;
    @BindView(R.id.ll_end)
    LinearLayout ll_end;
    private Calendar calendar; // 通过Calendar获取系统时间
    /**
     * Chosen dates as yyyyMMdd integers, 0 while unset or after a rejected pick. They are sent as
     * strings to both the quote and the order request, so an unset date goes out as "0".
     */
    private int startdate;
    private int enddate;
    /**
     * Millisecond value of each chosen day at local midnight, 0 while unset. The day count is
     * computed only when both are above zero.
     */
    private long startL;
    private long endL;
    /**
     * Date the next picker dialog opens on, with a 0-based month as Calendar and DatePicker use.
     * These start at today and are overwritten with the last accepted start or end date before a
     * dialog opens, so the value carries over between the two dialogs.
     */
    private int Year ;
    private int Month ;
    private int Day ;
    /**
     * Last accepted start date, all zero until one is accepted. The click handler reads all-zero
     * as "no start date yet".
     */
    private int startyear ;
    private int startmonth ;
    private int startday ;
    /**
     * Last accepted end date, following the same all-zero rule as the start fields.
     */
    private int endyear ;
    private int endmonth ;
    private int endday ;
    @BindView(R.id.houseprice)
    TextView houseprice;
    @BindView(R.id.auntprice)
    TextView auntprice;
    @BindView(R.id.foodprice)
    TextView foodprice;
    @BindView(R.id.rl_select_one)
    RelativeLayout rl_select_one;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.daycount)
    TextView daycount;
    /**
     * Message code that onSuccessResponse posts to hd once the product list has been parsed.
     */
    private final int Get_Success=0;
    private String start = "";
    private String end = "";
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.housename)
    TextView housename;
    @BindView(R.id.auntname)
    TextView auntname;
    @BindView(R.id.foodname)
    TextView foodname;

    @BindView(R.id.noworder)
    TextView noworder;
    @BindView(R.id.review)
    RecyclerView review;

    private MonthClubNowBuyAdapter adapter;

    /**
     * list holds every product from the last load. The handler copies type codes 00110001,
     * 00110002 and 00110003 into houselist, auntlist and foodlist, and everything else into
     * morelist. alllist is rebuilt for each quote or order request.
     */
    private List<MonthClubOrderProductBean> list;
    private List<MonthClubOrderProductBean> houselist;
    private List<MonthClubOrderProductBean> auntlist;
    private List<MonthClubOrderProductBean> foodlist;
    private List<MonthClubOrderProductBean> morelist;
    private List<MonthClubOrderProductBean> alllist;

    /**
     * Whole days between the two dates as text, empty until a valid pair is accepted. The load
     * handler shows zero prices instead of asking for a quote while it is empty.
     */
    private String dayacount="";
    private List<MonthClubProductPriceBean> pricelist;
    private ViewPager vp1;
    private ViewPager vp2;
    private ViewPager vp3;
    /**
     * Index of the page selected in each pager, written only by the page-change listeners.
     */
    private int housePos = 0;
    private int auntPos = 0;
    private int foodPos = 0;

    /**
     * Product on the current page of each pager, with its count set to "1" when it becomes
     * selected. These three beans, followed by morelist, make up each request list.
     */
    private MonthClubOrderProductBean housebean;
    private MonthClubOrderProductBean auntbean;
    private MonthClubOrderProductBean foodbean;
    private String id;
    private PagerContainer pc1;
    private PagerContainer pc2;
    private PagerContainer pc3;
    @Override
    protected void initViews() {
        // Published for the order callback, which finishes the screen through this reference.
        // onDestroy clears it.
        act=this;
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.nowbuy));
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        ll_start.setOnClickListener(this);
        ll_end.setOnClickListener(this);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(OrientationHelper.VERTICAL);
        lm.setAutoMeasureEnabled(true);
        review.setLayoutManager(lm);
        review.setNestedScrollingEnabled(false);
        review.setHasFixedSize(true);
        noworder.setOnClickListener(this);

        id= getIntent().getStringExtra("id");
        // The response arrives in onSuccessResponse of this activity. The view work for it is
        // deferred to the handler hd.
        ClientApi.getInstance().getMonthClubProductListData(this,id,this);
        calendar = Calendar.getInstance();
        Year = calendar.get(Calendar.YEAR);
        Month = calendar.get(Calendar.MONTH);
        Day = calendar.get(Calendar.DAY_OF_MONTH);

        rl_select_one.setOnClickListener(this);
        name.setText(MainActivity.userName);
        phone.setText(MainActivity.phone);
        // Each PagerContainer wraps its own ViewPager. Turning off child clipping lets pages draw
        // outside the pager's bounds, so neighbouring covers stay visible beside the current one.
        pc1= (PagerContainer) findViewById(R.id.pc1);
        pc2= (PagerContainer) findViewById(R.id.pc2);
        pc3= (PagerContainer) findViewById(R.id.pc3);
        vp1= pc1.getViewPager();
        vp2= pc2.getViewPager();
        vp3= pc3.getViewPager();
        vp1.setClipChildren(false);
        vp2.setClipChildren(false);
        vp3.setClipChildren(false);
        vp1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                housePos = position;
                housename.setText(houselist.get(position).getOrderProdName());
                housebean=houselist.get(position);
                housebean.setProdDfltCount("1");
                getAccountPrice();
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
                auntPos = position;
                auntname.setText(auntlist.get(position).getOrderProdName());
                auntbean=auntlist.get(position);
                auntbean.setProdDfltCount("1");
                getAccountPrice();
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
                foodPos = position;
                foodname.setText(foodlist.get(position).getOrderProdName());
                foodbean = foodlist.get(position);
                foodbean.setProdDfltCount("1");
                getAccountPrice();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pc1.setPageItemClickListener(new PageItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
        pc2.setPageItemClickListener(new PageItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {


            }
        });
        pc3.setPageItemClickListener(new PageItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
        // The same cover-flow settings are applied to all three pagers, so the carousels look
        // alike.
        new CoverFlow.Builder()
                .with(vp1)
                .scale(0.3f)
                .pagerMargin(30f)
                .spaceSize(0f)
                .build();

        new CoverFlow.Builder()
                .with(vp2)
                .scale(0.3f)
                .pagerMargin(30f)
                .spaceSize(0f)
                .build();

        new CoverFlow.Builder()
                .with(vp3)
                .scale(0.3f)
                .pagerMargin(30f)
                .spaceSize(0f)
                .build();
    }

    /**
     * Static handle on the live instance. It is null after onDestroy, which lets the order
     * callback skip finishing a screen that is already gone.
     */
    public static MonthClubNowBuyActivity act;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        act=null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthclub_nowbuy;
    }

    @Override
    public void onSuccessResponse(JSONObject response) {

        try {
            if (response.getString("code").equals("200")){
                list=new ArrayList<>();
                houselist=new ArrayList<>();
                auntlist=new ArrayList<>();
                foodlist=new ArrayList<>();
                morelist=new ArrayList<>();
                JSONArray arr=response.getJSONArray("data");
                for (int i=0;i<arr.length();i++){
                    MonthClubOrderProductBean bean= JSON.parseObject(arr.get(i).toString(), MonthClubOrderProductBean.class);
                    list.add(bean);
                }
                hd.sendEmptyMessage(Get_Success);
            }else{
                // When the response has no "msg", a fixed failure text is shown in its place.
                show(response.optString("msg", null)==null?"获取产品列表失败":response.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String error) {
        show(error==null?"获取产品列表失败":error);
    }


    /**
     * Created without an explicit Looper, so it handles messages on the looper of the thread that
     * builds the activity.
     */
    Handler hd=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what==Get_Success){
                // Each product goes into exactly one of the four lists, keeping the server's
                // order.
                for (MonthClubOrderProductBean bean:list){
                    if (bean.getProdTypeConfigCode().equals("00110001")){
                        houselist.add(bean);
                    }else if (bean.getProdTypeConfigCode().equals("00110002")){
                        auntlist.add(bean);
                    }else if (bean.getProdTypeConfigCode().equals("00110003")){
                        foodlist.add(bean);
                    }else{
                        morelist.add(bean);
                    }
                }
                // Each pager gets a new adapter over its category. The pager moves to its second
                // page when it reports more than one child view.
                vp1.setAdapter(new MyPagerAdapter(MonthClubNowBuyActivity.this,houselist));
                if ( vp1.getChildCount() > 1){
                    vp1.setCurrentItem(1);
                }
                vp2.setAdapter(new MyPagerAdapter(MonthClubNowBuyActivity.this,auntlist));
                if ( vp2.getChildCount() > 1){
                    vp2.setCurrentItem(1);
                }
                vp3.setAdapter(new MyPagerAdapter(MonthClubNowBuyActivity.this,foodlist));
                if ( vp3.getChildCount() > 1){
                    vp3.setCurrentItem(1);
                }
                // The selection is read from getCurrentItem after any page jump, so it matches the
                // page shown. An empty category leaves its bean as it was, which is null on the
                // first load.
                if (!houselist.isEmpty()){
                    housebean=houselist.get(vp1.getCurrentItem());
                    housebean.setProdDfltCount("1");
                    housename.setText(housebean.getOrderProdName());
                }
                if (!auntlist.isEmpty()){
                    auntbean=auntlist.get(vp2.getCurrentItem());
                    auntbean.setProdDfltCount("1");
                    auntname.setText(auntbean.getOrderProdName());
                }
                if (!foodlist.isEmpty()){
                    foodbean=foodlist.get(vp3.getCurrentItem());
                    foodbean.setProdDfltCount("1");
                    foodname.setText(foodbean.getOrderProdName());
                }
                // Keeps up to ten pages on each side of the current one attached instead of
                // destroying and re-inflating them while swiping.
                vp1.setOffscreenPageLimit(10);
                vp2.setOffscreenPageLimit(10);
                vp3.setOffscreenPageLimit(10);
                // Without a valid date pair there is nothing to quote, so all three prices read
                // zero with the currency sign.
                if (dayacount.equals("")){
                    houseprice.setText("\u00a50.00");
                    auntprice.setText("\u00a50.00");
                    foodprice.setText("\u00a50.00");
                }else{
                    getAccountPrice();
                }

            }
        }
    };


    /**
     * Builds the request list in a fixed order: the house, aunt and food beans first, then every
     * other product. It sends that list with id and both dates to the quote API, and the result
     * lands in listener. Any exception while building or sending is only printed.
     */
    public void getAccountPrice(){
        alllist=new ArrayList<>();
        alllist.clear();
        try {
            alllist.add(housebean);
            alllist.add(auntbean);
            alllist.add(foodbean);
            alllist.addAll(morelist);
            ClientApi.getInstance().getMonthClubOrderAccountData(this,id,startdate+"",enddate+"",alllist,listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    UIDataListener listener=new UIDataListener() {
        // On "200" it reads "orderAmt" as the total and parses "prodOutBeanList" into pricelist.
        // It then shows the total on the UI thread and matches each entry's prodCode to one of the
        // three selected beans. The checks run in the order house, aunt, food, so an entry sets at
        // most one price. Entries for other products update nothing.
        @Override
        public void onSuccessResponse(JSONObject response) {
            try {
                if (response.getString("code").equals("200")){
                    pricelist=new ArrayList<>();
                    JSONObject object=response.getJSONObject("data");
                    final  String price=object.getString("orderAmt");
                    JSONArray arr=object.getJSONArray("prodOutBeanList");
                    for (int i=0;i<arr.length();i++){
                        MonthClubProductPriceBean bean= JSON.parseObject(arr.get(i).toString(), MonthClubProductPriceBean.class);
                        pricelist.add(bean);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_price.setText(price);
                            for (MonthClubProductPriceBean bean1:pricelist){
                                if (bean1.getProdCode().equals(housebean.getOrderProdCode())){
                                    houseprice.setText(bean1.getTotalAmt());
                                }else if (bean1.getProdCode().equals(auntbean.getOrderProdCode())){
                                    auntprice.setText(bean1.getTotalAmt());
                                }else if (bean1.getProdCode().equals(foodbean.getOrderProdCode())){
                                    foodprice.setText(bean1.getTotalAmt());
                                }
                            }
                        }
                    });
                }else{
                    show(response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResponse(String error) {
            show(error);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1&&resultCode==1){
            if (data!=null){
                // The prefix added here is stripped again when the name is passed back to the
                // picker or sent with the order.
                name.setText("下单人："+data.getStringExtra("name"));
                phone.setText(data.getStringExtra("phone"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_start:
                // With a start date already accepted, the dialog opens on it. Otherwise it opens
                // on whatever Year/Month/Day last held: today at first, or the last accepted end
                // date.
                if (startyear!=0||startmonth!=0||startday!=0){
                    Year=startyear;
                    Month=startmonth;
                    Day=startday;
                }
                new DatePickerDialog(MonthClubNowBuyActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // The pick is formatted as zero-padded yyyy-MM-dd, so month index 2 and
                        // day 5 give "-03-05". Today goes through the same format and parse, so
                        // both times are local midnights and the comparison is by calendar day.
                        // Picking today passes.
                        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                        String date=year+"-"+((monthOfYear+1)>9?(monthOfYear+1):("0"+(monthOfYear+1)))+
                                "-"+((dayOfMonth)>9?(dayOfMonth):("0"+dayOfMonth));
                        try {
                            long selectTime=sdf.parse(date).getTime();
                            long currentTime=sdf.parse(sdf.format(new Date(System.currentTimeMillis()))).getTime();
                            if (selectTime<currentTime){
                                ToastUtils.with(MonthClubNowBuyActivity.this).show("开始时间不能小于今天");
                                return;
                            }
                            // The same digits without separators, so month index 2 and day 5 end
                            // in 0305, parsed into an int that orders the same way as the dates.
                            startdate = Integer.parseInt(year+""+((monthOfYear+1)>9?(monthOfYear+1):("0"+(monthOfYear+1)))+
                                    ""+((dayOfMonth)>9?(dayOfMonth):("0"+dayOfMonth)));
                            start =year+""+((monthOfYear+1)>9?(monthOfYear+1):("0"+(monthOfYear+1)))+
                                    ""+((dayOfMonth)>9?(dayOfMonth):("0"+dayOfMonth));
                            startL=selectTime;
                            // Hides the placeholder text and add icon and shows the chosen date
                            // with slashes.
                            tv_start.setVisibility(View.GONE);
                            iv_startadd.setVisibility(View.GONE);
                            startV.setVisibility(View.VISIBLE);
                            startV.setText(year+"/"+((monthOfYear+1)>9?(monthOfYear+1):("0"+(monthOfYear+1)))+
                                    "/"+((dayOfMonth)>9?(dayOfMonth):("0"+dayOfMonth)));
                            // Once both dates are set, an end on or before the start rejects the
                            // new start and restores its placeholder. Otherwise the gap is divided
                            // by 86,400,000 ms and truncated: three days apart gives 259,200,000
                            // ms, so "3". That count is shown with its unit and a new quote is
                            // requested.
                            if (startL>0&&endL>0){
                                if (endL<=startL){
                                    ToastUtils.with(MonthClubNowBuyActivity.this).show("开始时间不能大于结束时间");
                                    startL=0;
                                    start="";
                                    startdate=0;
                                    tv_start.setVisibility(View.VISIBLE);
                                    iv_startadd.setVisibility(View.VISIBLE);
                                    startV.setVisibility(View.GONE);
                                    startV.setText("");
                                    return;
                                }
                                dayacount=""+(int)((endL-startL)/(1000*60*60*24));
                                daycount.setText(dayacount+"天");
                                getAccountPrice();
                            }
                            // Saved only after the checks pass. A rejected or past pick returns
                            // early and keeps the previous saved start, so the next dialog reopens
                            // on it.
                            startyear=year;
                            startmonth=monthOfYear;
                            startday=dayOfMonth;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, Year, Month, Day).show();
                break;
            case R.id.ll_end:
                // With an end date already accepted, the dialog opens on it. Otherwise it opens on
                // the last value of Year/Month/Day.
                if (endyear!=0||endmonth!=0||endday!=0){
                    Year=endyear;
                    Month=endmonth;
                    Day=endday;
                }
                new DatePickerDialog(MonthClubNowBuyActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Mirrors the start dialog: the same past-day check, formats and day
                        // count. When the pair is invalid, the end date is cleared instead of the
                        // start.
                        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                        String date=year+"-"+((monthOfYear+1)>9?(monthOfYear+1):("0"+(monthOfYear+1)))+
                                "-"+((dayOfMonth)>9?(dayOfMonth):("0"+dayOfMonth));
                        try {
                            long selectTime=sdf.parse(date).getTime();
                            long currentTime=sdf.parse(sdf.format(new Date(System.currentTimeMillis()))).getTime();
                            if (selectTime<currentTime){
                                ToastUtils.with(MonthClubNowBuyActivity.this).show("结束时间不能小于今天");
                                return;
                            }
                            enddate = Integer.parseInt(year+""+((monthOfYear+1)>9?(monthOfYear+1):("0"+(monthOfYear+1)))+
                                    ""+((dayOfMonth)>9?(dayOfMonth):("0"+dayOfMonth)));
                            end =year+""+((monthOfYear+1)>9?(monthOfYear+1):("0"+(monthOfYear+1)))+
                                    ""+((dayOfMonth)>9?(dayOfMonth):("0"+dayOfMonth));
                            endL=selectTime;
                            tv_end.setVisibility(View.GONE);
                            iv_endadd.setVisibility(View.GONE);
                            endV.setVisibility(View.VISIBLE);
                            endV.setText( year+"/"+((monthOfYear+1)>9?(monthOfYear+1):("0"+(monthOfYear+1)))+
                                    "/"+((dayOfMonth)>9?(dayOfMonth):("0"+dayOfMonth)));
                            if (startL>0&&endL>0){
                                if (endL<=startL){
                                    ToastUtils.with(MonthClubNowBuyActivity.this).show("结束时间不能小于开始时间");
                                    endL=0;
                                    end="";
                                    enddate=0;
                                    tv_end.setVisibility(View.VISIBLE);
                                    iv_endadd.setVisibility(View.VISIBLE);
                                    endV.setVisibility(View.GONE);
                                    endV.setText("");
                                    return;
                                }
                                dayacount=""+(int)((endL-startL)/(1000*60*60*24));
                                daycount.setText(dayacount+"天");
                                getAccountPrice();
                            }
                            // As with the start date, saved only once the pick passed every check.
                            endyear=year;
                            endmonth=monthOfYear;
                            endday=dayOfMonth;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, Year, Month, Day).show();
                break;
            case R.id.rl_select_one:
                // Passes type 2 and the current name without its prefix. The choice comes back
                // through onActivityResult under request code 1.
                Intent intent=new Intent(MonthClubNowBuyActivity.this,SelectClubOrderManActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("name",name.getText().toString().replace("下单人：",""));
                intent.putExtra("phone",phone.getText().toString());
                startActivityForResult(intent,1);
                break;
            case R.id.noworder:
                // Same request list as getAccountPrice, sent with the orderer name (without its
                // "下单人：" prefix) and phone.
                alllist=new ArrayList<>();
                alllist.clear();
                try {
                    alllist.add(housebean);
                    alllist.add(auntbean);
                    alllist.add(foodbean);
                    alllist.addAll(morelist);
                    // Order creation is sent through this Activity context with a callback of its
                    // own.
                    ClientApi.getInstance().createMonthClubOrderData(this,name.getText().toString().replace("下单人：",""),phone.getText().toString(),id,startdate+"",enddate+"",alllist,new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject response) {
                            try {
                                if (response.getString("code").equals("200")){

                                    if(act != null) {
                                        show("下单成功");
                                        act.finish();
                                    }
                                }else{
                                    show(response.optString("msg", null)==null?"下单失败":response.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(String error) {
                            show(error==null?"下单失败":error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Supplies one cover page per product. A null list is replaced by an empty one, so getCount is
     * zero rather than failing.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private List<MonthClubOrderProductBean> list;
        private Context context;

        public MyPagerAdapter(Context context, List<MonthClubOrderProductBean> list) {
            this.context = context;
            this.list = list == null ? new ArrayList<MonthClubOrderProductBean>() : list;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);


        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated without a parent and then added to the container. The returned
            // page object is the view itself, which is what isViewFromObject compares against and
            // destroyItem removes.
            View view = LayoutInflater.from(MonthClubNowBuyActivity.this).inflate(R.layout.item_cover,null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image_cover);
                // The three known type codes get a bundled image. Any other code keeps the
                // layout's default image.
                switch (list.get(position).getProdTypeConfigCode()){
                case "00110001":
                    imageView.setImageResource(R.mipmap.ic_monthlcub_default);
                    break;
                case "00110002":
                    imageView.setImageResource(R.mipmap.ic_monthaunt_detail_bg);
                    break;
                case "00110003":
                    imageView.setImageResource(R.mipmap.ic_chanhou01);
                    break;
            }

            // A non-empty thumbnail URL is handed to ImageLoader for this view, in addition to the
            // bundled image set above.
            if (list.get(position).getThumbUrl()!=null&&!list.get(position).getThumbUrl().equals("")){
                ImageLoader.load(context, list.get(position).getThumbUrl(),imageView);
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return list!=null?list.size():0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
}
