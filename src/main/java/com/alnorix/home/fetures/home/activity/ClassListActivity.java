/*
 * Shows a paged list of classes under a one-image banner, with four tabs that filter the list by a
 * mode code passed to ClientApi.getAllClassListData. The initial load, pull-to-refresh and any tab
 * change set page to 0 and request that page; load-more requests the current page with the same
 * mode. Each response arrives in onSuccessResponse, which builds or extends the shared list and
 * posts SUCCESS to the handler hd, which then installs a new ClassListAdapter over that list. Item
 * callbacks read the same list by position to open details, collect a class, or open the join
 * screen. A second tab bar mirrors the first and appears only after the banner has scrolled out of
 * view.
 */
package com.alnorix.home.fetures.home.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.androidkun.xtablayout.XTabLayout;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseRefreshActivity;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.home.fetures.home.adapter.ClassListAdapter;
import com.alnorix.home.fetures.home.bean.ClassListBean;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassListActivity extends BaseRefreshActivity implements BaseRecyclerAdapter.OnItemClickListener,
        ClassListAdapter.OnItemRLClickListener, ClassListAdapter.OnItemClClickListener, ClassListAdapter.OnItemJnClickListener, UIDataListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rv_ad)
    RollPagerView rollPagerView;
    @BindView(R.id.tl_common)
    XTabLayout tabLayout;
    @BindView(R.id.tl_common_top)
    XTabLayout tabLayout1;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RecyclerViewRefreshLayout refreshLayout;
    @BindView(R.id.nsview)
    NestedScrollView nsview;
    private ClassListAdapter adapter;
    /**
     * Rows from the latest response, or rows accumulated across responses while isPulling is set;
     * the item click handlers index into it, so it must match what the adapter shows.
     */
    private List<ClassListBean> list;
    /**
     * Message code posted to hd after a response has been parsed.
     */
    private final int SUCCESS = 0;         //成功
    /**
     * Category code sent with every list request; empty for the first tab, and kept so refresh and
     * load-more reuse the current tab's filter.
     */
    private String mode = "";
    /**
     * Gives both tab bars the same four labels in the same order, because each bar selects the
     * other by index; a tab present in only one bar would make getTabAt return null for that
     * index.
     */
    private void setUpTabLayout(){
        //内容中的标签栏
        tabLayout.addTab(tabLayout.newTab().setText("全部课程"));
        tabLayout.addTab(tabLayout.newTab().setText("宝宝护理"));
        tabLayout.addTab(tabLayout.newTab().setText("早教课程"));
        tabLayout.addTab(tabLayout.newTab().setText("新手妈妈"));

        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                //同步顶部标签栏
                tabLayout1.getTabAt(tab.getPosition()).select();
                // Switching tabs restarts paging: page goes back to 0 and page "0" is requested
                // with the new mode. For example, picking index 2 sets mode to "00580002" and
                // requests page "0" with it.
                page = 0;
                switch (tab.getPosition()){
                    case 0:{
                        mode = "";
                        ClientApi.getInstance().getAllClassListData(ClassListActivity.this,"","","0",mode,ClassListActivity.this);
                    }break;
                    case 1:{
                        mode = "00580001";
                        ClientApi.getInstance().getAllClassListData(ClassListActivity.this,"","","0",mode,ClassListActivity.this);
                    }break;
                    case 2:{
                        mode = "00580002";
                        ClientApi.getInstance().getAllClassListData(ClassListActivity.this,"","","0",mode,ClassListActivity.this);
                    }break;
                    case 3:{
                        mode = "00580003";
                        ClientApi.getInstance().getAllClassListData(ClassListActivity.this,"","","0",mode,ClassListActivity.this);
                    }break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        //吸顶标签栏
        tabLayout1.addTab(tabLayout1.newTab().setText("全部课程"));
        tabLayout1.addTab(tabLayout1.newTab().setText("宝宝护理"));
        tabLayout1.addTab(tabLayout1.newTab().setText("早教课程"));
        tabLayout1.addTab(tabLayout1.newTab().setText("新手妈妈"));

        // The sticky bar only forwards its choice to the content bar; that bar's listener then
        // resets paging and sends the request, so requests start from one place.
        tabLayout1.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                //同步内容中的标签栏
                tabLayout.getTabAt(tab.getPosition()).select();

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }

    /**
     * Banner with a single local image; getRealCount returns 1, so only position 0 is ever
     * requested.
     */
    private class BannerLoopAdapter extends LoopPagerAdapter {
        private int[] imgs = {
                R.mipmap.ic_class_default,
        };

        public BannerLoopAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            // The position is kept below getRealCount, so it can index imgs directly.
            view.setImageResource(imgs[position]);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getRealCount() {
            return imgs.length;
        }
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        // The assignment inside the argument resets page to 0 and sends "0" in one step.
        ClientApi.getInstance().getAllClassListData(this, "", "", "" + (page = 0), mode, this);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Sends page exactly as it stands, with the current mode; this method does not change page
        // itself.
        ClientApi.getInstance().getAllClassListData(this, "", "", "" + page, mode, this);
    }

    @Override
    public void onItemClick(int position, long id) {

    }

    @Override
    protected void initViews() {
        super.initViews();
        mTvTitle.setFocusable(true);
        mTvTitle.setFocusableInTouchMode(true);
        mTvTitle.requestFocus();
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        // The banner gets its single-image adapter and no page indicator, and is paused so it does
        // not cycle on its own.
        rollPagerView.setAdapter(new BannerLoopAdapter(rollPagerView));
        rollPagerView.setHintView(null);
        rollPagerView.pause();
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.allclass));
        mIvRight.setImageResource(R.mipmap.ic_search);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the outer NestedScrollView scrolls the whole page, which is
        // what lets the scroll listener below track how far the banner has moved.
        recyclerView.setNestedScrollingEnabled(false);
        //初始化标签栏
        setUpTabLayout();

        nsview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滚过轮播图后显示吸顶标签栏
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)tabLayout.getLayoutParams();
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)rollPagerView.getLayoutParams();
                // The sticky bar shows once scrollY passes the content bar's top margin plus the
                // banner's height from its layout params; for example, a margin of 20 and a height
                // of 300 show it from scrollY 321. The casts require both views to sit in a
                // LinearLayout, and the banner needs a fixed height in its params.
                if (scrollY>layoutParams.topMargin+layoutParams1.height){
                    tabLayout1.setVisibility(View.VISIBLE);
                }else{
                    tabLayout1.setVisibility(View.GONE);
                }
            }
        });
        // Initial load: page reset to 0 with an empty mode, matching the first tab, which is the
        // one shown at start.
        ClientApi.getInstance().getAllClassListData(this,"","","" + (page = 0),mode,this);

    }

    @Override
    public void onSuccessResponse(JSONObject result) {
        try {
            // A normal load starts a fresh list; while isPulling is set, the new rows are appended
            // to the existing list.
            if(!isPulling){
                list = new ArrayList();
            }
            if (result.getString("code").equals("200")) {
                JSONArray data = result.getJSONArray("data");
                // onComplete gets 2 when a pulled page comes back empty, 0 for any other 200
                // response, and 1 for a non-200 code or a JSON error.
                if(data.length()==0&&isPulling){
                    onComplete(2);
                }
                else
                {
                    onComplete(0);
                }
                for (int i = 0; i < data.length(); i++) {
                    // Each array element is turned back into JSON text and parsed into a
                    // ClassListBean with fastjson.
                    ClassListBean mData = JSON.parseObject(data.get(i).toString(), ClassListBean.class);
                    list.add(mData);
                }
                // The adapter is not swapped here but through hd, so the new adapter is installed
                // on hd's looper thread.
                hd.sendEmptyMessage(SUCCESS);

            }else{
                onComplete(1);
                // Shows the server's msg when it is present, otherwise a fixed failure text.
                show(result.optString("msg", null)==null?"获取数据失败":result.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onComplete(1);
            show("获取数据失败");
        }
    }

    @Override
    public void onErrorResponse(String error) {
        onComplete(1);
        show("获取数据失败");
    }

    /**
     * Created when the activity is constructed, so it runs on that thread's looper. On SUCCESS it
     * builds a new adapter over list and registers the three item listeners again, replacing the
     * adapter from getRecyclerAdapter.
     */
    Handler hd = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SUCCESS:
                    adapter = new ClassListAdapter(ClassListActivity.this,list,BaseRecyclerAdapter.ONLY_FOOTER);

                    adapter.setOnItemRLClickListener(ClassListActivity.this);
                    adapter.setOnItemClClickListener(ClassListActivity.this);
                    adapter.setOnItemJnClickListener(ClassListActivity.this);
                    recyclerView.setAdapter(adapter);
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {

    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // Starting adapter with no data; hd replaces it after each successful response, which is
        // why the listeners are set again there.
        adapter = new ClassListAdapter(this,BaseRecyclerAdapter.ONLY_FOOTER);
        adapter.setOnItemRLClickListener(this);
        adapter.setOnItemClClickListener(this);
        adapter.setOnItemJnClickListener(this);
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_active;
    }

    @Override
    public void onItemRLClick(int position) {
        // Position indexes list, which holds the rows given to the current adapter; opens the
        // detail screen with the GENERAL_CLASS type.
        UIHelper.toClassDetailActivity(ClassListActivity.this,list.get(position).getActivCode(),ClassDetailActivity.GENERAL_CLASS);
    }

    @Override
    public void onItemClClick(int position) {
        // Collects the tapped class with the class collect type and the argument "0"; the reply
        // only shows a toast and does not change the list.
        ClientApi.getInstance().saveOrCancelCollectData(this, list.get(position).getActivCode(), ClientApi.getInstance().COLLECTTYPE_CLASS
                ,"0", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject result) {
                        try {
                            if (result.getString("code").equals("200")) {
                                show("收藏成功");
                            }else{
                                show(result.optString("msg", null)==null?"收藏失败":result.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        show("提交失败");
                    }
                });
    }

    @Override
    public void onItemJnClick(int position) {
        // Opens the join screen for the tapped row's activity code.
        UIHelper.toClassNowJoinActivity(ClassListActivity.this,list.get(position).getActivCode());
    }
}
