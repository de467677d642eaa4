/*
 * Shows a paged list of flash-sale products with a countdown to the sale's end. Each resume,
 * refresh or load-more asks ClientApi for the current page, with this activity as the listener.
 * onSuccessResponse merges the results into list and posts SUCCESS to the handler, which fills the
 * day, hour, minute and second fields, installs a new adapter and starts a one-second Timer. The
 * Timer thread only posts TIME_SUM messages, so view updates happen on the handler. Pausing or
 * destroying cancels the timer, and destroying also drops pending messages and sets the destroyed
 * flag the handler checks.
 */
package com.alnorix.home.fetures.home.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseRefreshActivity;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.adapter.FlashSaleListAdapter;
import com.alnorix.home.fetures.home.bean.FlashSaleListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class FlashSaleListActivity extends BaseRefreshActivity implements UIDataListener {
    /**
     * What code for the message posted once response data is merged; it must differ from TIME_SUM
     * so the handler can tell the two apart.
     */
    private final int SUCCESS = 0;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_right_left)
    ImageView mrightleft;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.hh)
    TextView hh;
    @BindView(R.id.mm)
    TextView mm;
    @BindView(R.id.ss)
    TextView ss;
    private FlashSaleListAdapter adapter;
    /**
     * Items the adapter shows; rebuilt on each non-pulling response and appended to when pulling,
     * so load-more pages accumulate.
     */
    private List<FlashSaleListBean.GetMstRetailProdBatchOperBeanListBean> list;
    /**
     * Last parsed response; the handler reads its time fields, and startTimer only schedules when
     * it is non-null.
     */
    private FlashSaleListBean bean;
    /**
     * Points to the live instance between initData and onDestroy, and is null otherwise.
     */
    public static FlashSaleListActivity act;

    @Override
    public int getLayoutId() {
        return R.layout.activity_flashsale_list;
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // Starts with an empty adapter; the handler replaces it with one holding list once data
        // arrives.
        adapter = new FlashSaleListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        return adapter;
    }

    @Override
    protected void initData() {
        super.initData();
        act = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        act = null;
        // Set before clearing messages so any SUCCESS still delivered returns early; removing
        // callbacks also drops pending ticks.
        destroyed = true;
        cancelCountdownTimer();
        hd.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initViews() {
        super.initViews();
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        mTvTitle.setText(getString(R.string.flashsale));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, which also restarts the countdown onPause cancelled, since a
        // successful response leads to startTimer.
        ClientApi.getInstance().getMstRetailProdList(this, page + "", this);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        ClientApi.getInstance().getMstRetailProdList(this, page + "", this);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        ClientApi.getInstance().getMstRetailProdList(this, page + "", this);
    }

    @Override
    public void onItemClick(int position, long id) {
        // Ignores clicks that arrive before data is loaded or outside the current list.
        if (list == null || position >= list.size()) {
            return;
        }
        int allStore = 0;
        try {
            // A non-numeric stock leaves allStore at 0, so the detail screen opens with hasStore
            // false; only a positive count counts as in stock.
            allStore = Integer.parseInt(dealNullString(list.get(position).getAllStock()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        boolean hasStore = false;
        if (allStore > 0) {
            hasStore = true;
        }
        UIHelper.toFlashSaleDetailActivity(this, list.get(position).getMstRetailProdBaseCode(), hasStore);
    }

    @Override
    protected void onPause() {
        super.onPause();
        cancelCountdownTimer();
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // When not pulling, results replace the list; when pulling, new items are appended.
            if (!isPulling) {
                list = new ArrayList<>();
            }
            // Any code other than "200" reports onComplete(1) and shows the server msg, or a fixed
            // message when msg is absent.
            if (!response.getString("code").equals("200")) {
                onComplete(1);
                show((response.optString("msg", null) == null ? "获取数据失败" : response.getString("msg")));
                return;
            }
            // A null bean or missing item list is treated as an empty page rather than an error.
            bean = JSON.parseObject(response.getJSONObject("data").toString(), FlashSaleListBean.class);
            List<FlashSaleListBean.GetMstRetailProdBatchOperBeanListBean> lists;
            if (bean == null) {
                lists = new ArrayList<>();
            } else {
                lists = bean.getGetMstRetailProdBatchOperBeanList();
            }
            if (lists == null) {
                lists = new ArrayList<>();
            }
            // An empty page while pulling reports 2, otherwise 0; the handler still runs so the
            // countdown updates.
            if (lists.size() == 0 && isPulling) {
                onComplete(2);
            } else {
                onComplete(0);
            }
            list.addAll(lists);
            // Hands off to the handler rather than touching views here.
            hd.sendEmptyMessage(SUCCESS);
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
     * Remaining countdown in milliseconds, set from endTime minus nowTime and lowered by 1000 per
     * tick.
     */
    private long time;
    private boolean destroyed;
    /**
     * Nulled on cancel and recreated in startTimer, since a cancelled Timer cannot schedule again.
     */
    private Timer timer = new Timer();
    private static final int TIME_SUM = 10;
    /**
     * Created on the activity's thread, so both timer ticks and response results are applied to
     * views there.
     */
    private Handler hd = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    if (bean == null || destroyed) {
                        return;
                    }
                    // A response with every field null is ignored, leaving the previous countdown
                    // and list in place.
                    if (bean.getGetMstRetailProdBatchOperBeanList() == null && bean.getBatchCode() == null && bean.getBeginTime() == null && bean.getEndTime() == null && bean.getNowTime() == null) {
                        return;
                    }
                    long nw = StringToolKit.String2Long(bean.getNowTime());
                    long end = StringToolKit.String2Long(bean.getEndTime());
                    // For example nowTime 1000000 and endTime 1005000 give 5000, which the ticks
                    // bring down to 0 over five seconds.
                    time = end - nw;
                    String[] allTime = StringToolKit.Long2DayHourMinuteSecond(time);
                    day.setText(allTime[0] + "天");
                    hh.setText(allTime[1]);
                    mm.setText(allTime[2]);
                    ss.setText(allTime[3]);
                    if (bean.getGetMstRetailProdBatchOperBeanList() != null) {
                        // A fresh adapter over the shared list is set each time; because list
                        // holds every loaded page, earlier pages stay visible.
                        adapter = new FlashSaleListAdapter(FlashSaleListActivity.this, list, BaseRecyclerAdapter.ONLY_FOOTER);
                        adapter.setOnItemClickListener(FlashSaleListActivity.this);
                        mRecyclerView.setAdapter(adapter);
                    }
                    startTimer();
                    break;
                case TIME_SUM:
                    // Stops decreasing at zero, so the display holds at the end instead of
                    // counting below it.
                    if (time > 0){
                        time=time-1000;
                    }
                    String[] tickTime = StringToolKit.Long2DayHourMinuteSecond(time);
                    day.setText(tickTime[0] + "天");
                    hh.setText(tickTime[1]);
                    mm.setText(tickTime[2]);
                    ss.setText(tickTime[3]);
                    break;
                default:
                    break;
            }
        }
    };

    private void cancelCountdownTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void startTimer() {
        // Cancels any earlier timer so repeated responses do not leave two timers ticking at once.
        cancelCountdownTimer();
        if (bean != null) {
            if (timer == null) {
                timer = new Timer();
            }
            // First tick one second after scheduling, then every second; the task runs off the
            // main thread and only posts a message.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    hd.sendEmptyMessage(TIME_SUM);
                }
            }, 1000, 1000);    //多久启动一次
        }
    }
}
