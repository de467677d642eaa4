/*
 * Shows the products returned by getBuyRecvyProdList as a cover-flow carousel of cards, with a
 * "current/total" counter and an optional card number. initViews configures the title bar and
 * carousel, then starts the request with this activity as its UIDataListener. onSuccessResponse
 * parses the JSON into list and cardNo and posts SUCCESS to handler. Its handleMessage builds
 * MyPagerAdapter over list and wires the counter; failures only show a message. vp must be
 * assigned before the response arrives, because handleMessage uses it.
 */
package com.alnorix.home.fetures.yours;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.order.bean.MyMonthRepairBuyedListBean;

import java.util.ArrayList;
import java.util.List;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyMonthRepairMainActivity extends BaseActivity implements UIDataListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.pc)
    PagerContainer pc;
    @BindView(R.id.tippos)
    TextView tippos;
    /**
     * Not bound from the layout; initViews assigns it from pc.getViewPager().
     */
    private ViewPager vp;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    private MyPagerAdapter adapter;
    /**
     * Replaced on each successful response and read by handleMessage and the page listener for
     * item count and card data.
     */
    private List<MyMonthRepairBuyedListBean> list;
    @BindView(R.id.vipcard)
    ImageView vipcard;
    @BindView(R.id.no)
    TextView no;
    private String cardNo;

    private final int SUCCESS = 0;
    private final int FAIL = 1;
    /**
     * The no-argument Handler attaches to the Looper of the thread creating the activity, so the
     * view updates in handleMessage run there whichever thread delivered the response.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS) {
                // The card number is written only when dealNullString gives non-empty text;
                // otherwise the view keeps its layout text.
                if(!dealNullString(cardNo).equals("")){
                    no.setText(cardNo);
                }
                adapter = new MyPagerAdapter(MyMonthRepairMainActivity.this, list);
                vp.setAdapter(adapter);
                vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Converts the zero-based page to a one-based counter: with 4 items,
                        // selecting page index 2 shows "3/4".
                        tippos.setText((position + 1) + "/" + list.size());
                    }
                });
                // Keeps up to 10 pages on each side of the current one instead of recreating their
                // views while browsing.
                vp.setOffscreenPageLimit(10);
                // With an empty list the counter keeps whatever text it already had.
                if (list.size() > 0) {
                    tippos.setText("1/" + list.size());
                }
            }
        }
    };

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundColor(this.getResources().getColor(R.color.white));
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setTextColor(this.getResources().getColor(R.color.black_7));
        mIvBack.setImageResource(R.mipmap.ic_left_black);
        mTvTitle.setText(this.getString(R.string.my_monthrepair));

        // 获取焦点
        mTvTitle.setFocusableInTouchMode(true);
        mTvTitle.setFocusable(true);
        mTvTitle.requestFocus();

        vipcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = MainActivity.token;
                // The web page address is myRecord with the static MainActivity.token appended
                // directly, with no separator added here.
                UIHelper.toWebViewActivity(MyMonthRepairMainActivity.this, ClientApi.getInstance().myRecord + token, "我的档案", false, true);
            }
        });


        vp = pc.getViewPager();
        // Turning off child clipping lets neighbouring cards show beyond the pager's bounds for
        // the cover-flow look.
        vp.setClipChildren(false);

        // Configures the pager once with a 0.3 scale, a 30 page margin and no extra space; the
        // request below is started only after vp exists.
        new CoverFlow.Builder()
                .with(vp)
                .scale(0.3f)
                .pagerMargin(30f)
                .spaceSize(0f)
                .build();
        //获取已购买的产后修复产品列表
        ClientApi.getInstance().getBuyRecvyProdList(this, this);

        // The bottom bar opens the repair order screen and is independent of the loaded list.
        ll_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toMonthRepairOrderOrderActivity(MyMonthRepairMainActivity.this);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_monthrepair_main;
    }

    //状态栏字体颜色
    @Override
    protected boolean StatusBarColor() {
        return true;
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // The code is compared as a string, so only "200" counts as success; every other code
            // goes to the message branch.
            if (response.getString("code").equals("200")) {
                list = new ArrayList<>();
                JSONObject jsonObject = response.getJSONObject("data");
                // cardNo is optional and falls back to an empty string, which handleMessage then
                // skips.
                if(jsonObject.has("cardNo")){
                    cardNo = jsonObject.getString("cardNo");
                }else{
                    cardNo = "";
                }
                // Unlike cardNo this array is required; if it is missing a JSONException goes to
                // the catch below.
                JSONArray josnarr = jsonObject.getJSONArray("getBuyRecvyProdListOutputBean");
                for (int i = 0; i < josnarr.length(); i++) {
                    JSONObject object = josnarr.getJSONObject(i);
                    // Each element is turned back into text and parsed by fastjson into one bean,
                    // keeping the server's order.
                    MyMonthRepairBuyedListBean monthbean = JSON.parseObject(object.toString(), MyMonthRepairBuyedListBean.class);
                    list.add(monthbean);
                }
                // Only a fully parsed response triggers SUCCESS; UI work is handed to handler
                // rather than done in this callback.
                handler.sendEmptyMessage(SUCCESS);
            } else {
                // optString with a null default returns null when "msg" is absent, which selects
                // the fixed failure text instead.
                show(response.optString("msg", null) == null ? "获取购买的产后修复产品失败" : response.getString("msg"));
            }
        } catch (JSONException e) {
            // On a parse error list may be partly filled, but no SUCCESS is sent, so the carousel
            // is not rebuilt.
            e.printStackTrace();
            show("获取购买的产后修复产品失败");
        }
    }

    @Override
    public void onErrorResponse(String error) {
        // Request errors show the same fixed failure text and leave the current carousel
        // untouched.
        show("获取购买的产后修复产品失败");
    }

    /**
     * Builds one card view per bean on demand and uses the view itself as the page key.
     */
    private class MyPagerAdapter extends PagerAdapter {

        private Context context;
        private List<MyMonthRepairBuyedListBean> list;

        public MyPagerAdapter(Context context, List<MyMonthRepairBuyedListBean> list) {
            this.context = context;
            // A null list becomes an empty one, so getCount returns 0 rather than failing.
            this.list = list == null ? new ArrayList<>() : list;
        }

        @Override
        public int getCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated without a parent and added to container explicitly below, so the returned
            // view is the one the pager later destroys.
            View view = LayoutInflater.from(MyMonthRepairMainActivity.this).inflate(R.layout.item_mymonthrepair_main_card, null);
            ImageView img = (ImageView) view.findViewById(R.id.image_cover);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView name = (TextView) view.findViewById(R.id.name);
            ImageLoader.load(context, list.get(position).getThumbUrl(), img);
            title.setText(list.get(position).getProdName());
            name.setText(list.get(position).getSubsyDispName());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view returned by instantiateItem, so removing it detaches exactly that
            // card.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
            return view == object;
        }
    }


}
