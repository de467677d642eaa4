/*
 * Shows a flash-sale product detail screen with a live countdown, the first buyer comment and an
 * order panel. Each onResume requests product data; the reply is stored in bean and a SUCCESS
 * message makes the handler fill the views, rebuild the panel and start a one-second Timer. The
 * Timer's background thread only posts TIME_SUM messages, so every view update runs in hd's
 * handleMessage. Comments are requested once in initViews and drawn through COMMENT_SUCCESS. The
 * Timer is cancelled in onPause and onDestroy and restarted each time new product data arrives.
 */
package com.alnorix.home.fetures.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.alnorix.home.common.widget.CircleImageView;
import com.alnorix.home.common.widget.FlashSaleDialogPanel;
import com.alnorix.home.fetures.home.adapter.ActiveDetailAdapter;
import com.alnorix.home.fetures.home.bean.FlashSaleCommentListBean;
import com.alnorix.home.fetures.home.bean.FlashSaleDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FlashSaleDetailActivity extends BaseActivity implements View.OnClickListener, UIDataListener {
  /**
   * Holds the current instance from initData until onDestroy, which sets it back to null.
   */
  public static FlashSaleDetailActivity act;

  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.iv_right)
  ImageView mIvRight;
  @BindView(R.id.iv_right_left)
  ImageView mrightleft;
  @BindView(R.id.iv_back)
  ImageView mIvBack;
  @BindView(R.id.rl_common_title)
  RelativeLayout relativeLayout;
  @BindView(R.id.noworder)
  TextView noworder;
  @BindView(R.id.rv_ad)
  ImageView rvAd;
  @BindView(R.id.name)
  TextView name;
  @BindView(R.id.price)
  TextView price;
  @BindView(R.id.orgprice)
  TextView orgprice;
  @BindView(R.id.day)
  TextView day;
  @BindView(R.id.hh)
  TextView hh;
  @BindView(R.id.mm)
  TextView mm;
  @BindView(R.id.ss)
  TextView ss;
  @BindView(R.id.evaluatelook)
  TextView evaluatelook;
  @BindView(R.id.ciview)
  CircleImageView ciview;
  @BindView(R.id.evaluatename)
  TextView evaluatename;
  @BindView(R.id.ll_evaluate)
  LinearLayout llEvaluate;
  @BindView(R.id.content)
  TextView content;
  @BindView(R.id.date)
  TextView date;
  @BindView(R.id.ll_reply)
  LinearLayout llReply;
  @BindView(R.id.tv_noreply)
  TextView tvNoreply;
  @BindView(R.id.proname)
  TextView proname;
  @BindView(R.id.brand)
  TextView brand;
  @BindView(R.id.Type)
  TextView Type;
  @BindView(R.id.recview)
  RecyclerView recview;
  @BindView(R.id.post)
  TextView post;
  @BindView(R.id.nstview)
  NestedScrollView nstview;

  /**
   * Message codes for hd's switch: SUCCESS after product data, COMMENT_SUCCESS after comments,
   * TIME_SUM for each countdown tick; the three values must stay distinct.
   */
  private final int SUCCESS = 0;
  private final int COMMENT_SUCCESS = 2;
  private FlashSaleDialogPanel panel;
  private FlashSaleDetailBean bean;
  private List<FlashSaleCommentListBean> commentlist;
  private final int TIME_SUM = 10;

  /**
   * cancelCountdownTimer cancels and nulls this, and startTimer builds a new one. A cancelled java.util.Timer
   * can't schedule again.
   */
  private Timer timer = new Timer();
  /**
   * Milliseconds left in the sale, computed as endTime minus the server's nowTime on each SUCCESS
   * and reduced by 1000 on each tick.
   */
  private long time;
  /**
   * Both flags must be true for the order button to open the panel; SUCCESS sets both from the
   * product data.
   */
  private boolean ishavestock = false;
  private boolean ispanicFlg = false;
  private String code;//商品编码
  /**
   * Screen width in pixels, passed to ActiveDetailAdapter when it is created.
   */
  private int width;

  private ActiveDetailAdapter adapter;

  @SuppressLint("HandlerLeak")
  private Handler hd = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case TIME_SUM:
          // Reduces time only while it is positive, so once it reaches zero or below it stays
          // there; for example 65000 becomes 64000 after one tick.
          if (time > 0) {
            time -= 1000;
          }
          // Indexes 0 to 3 are shown as days, hours, minutes and seconds.
          String allTime[] = StringToolKit.Long2DayHourMinuteSecond(time);
          day.setText(allTime[0] + "天");
          hh.setText(allTime[1]);
          mm.setText(allTime[2]);
          ss.setText(allTime[3]);
          break;
        case COMMENT_SUCCESS:
          if (commentlist != null && commentlist.size() > 0) {
            llReply.setVisibility(View.VISIBLE);
            tvNoreply.setVisibility(View.GONE);
            // Only the first comment is shown here; the full list opens from evaluatelook.
            FlashSaleCommentListBean bean = commentlist.get(0);
            if (!TextUtils.isEmpty(bean.getExterUserAvtr())) {
              ImageLoader.load(FlashSaleDetailActivity.this, bean.getExterUserAvtr(), ciview);
            }
            evaluatename.setText(dealNullString(bean.getExterUserNickName()));
            if (TextUtils.isEmpty(bean.getComment())) {
              content.setVisibility(View.GONE);
            } else {
              content.setVisibility(View.VISIBLE);
              content.setText(dealNullString(bean.getComment()));
            }
            date.setText(dealNullString(bean.getCommentDate()));

            // Score "4.5" splits on the literal dot into "4" and "5", giving 4 full, 1 half and 0
            // gray stars; "3.0" gives 3 full and 2 gray because the fraction starts with "0"; an
            // unparsable score leaves both counts at 0, so all 5 stars are gray.
            int full_star_count = 0, half_star_count = 0, gray_star_count = 0;
            try {
              String[] strs = StringToolKit.dealNullOrEmpty(bean.getScore()).split("\\.");
              if (strs != null) {
                full_star_count = Integer.parseInt(strs[0]);
                if (strs.length == 2 && !strs[1].startsWith("0")) {
                  half_star_count = 1;
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
            // Old stars are removed so that a repeated COMMENT_SUCCESS does not add a second row.
            if (llEvaluate.getChildCount() > 0) {
              llEvaluate.removeAllViews();
            }
            WidgetUtil.createOneStarsView(FlashSaleDetailActivity.this, llEvaluate, full_star_count);
            WidgetUtil.createHalfStarsView(FlashSaleDetailActivity.this, llEvaluate, half_star_count);
            gray_star_count = 5 - full_star_count - half_star_count;
            WidgetUtil.createGrayStarsView(FlashSaleDetailActivity.this, llEvaluate, gray_star_count);

          } else {
            llReply.setVisibility(View.GONE);
            tvNoreply.setVisibility(View.VISIBLE);
          }
          break;
        case SUCCESS:
          if (bean == null) {
            return;
          }
          if (bean.getShowPicUrl() != null && bean.getShowPicUrl().size() > 0 && bean.getShowPicUrl().get(0) != null) {
            ImageLoader.load(FlashSaleDetailActivity.this, bean.getShowPicUrl().get(0), rvAd);
          }
          // A missing or non-numeric stock value leaves stockCount at 0, which counts as sold out.
          int stockCount = 0;
          try {
            stockCount = Integer.parseInt(dealNullString(bean.getAllStock()));
          } catch (NumberFormatException e) {
            e.printStackTrace();
          }
          if (stockCount > 0) {
            ishavestock = true;
          } else {
            ishavestock = false;
          }
          if (dealNullString(bean.getPanicFlg()).equals("1")) {
            ispanicFlg = true;
          } else {
            ispanicFlg = false;
          }
          // Same rule as onClick: red only when there is stock and panicFlg is "1", gray
          // otherwise.
          if (ishavestock && ispanicFlg) {
            noworder.setBackgroundResource(R.drawable.bg_gradient_red_circular);
          } else {
            noworder.setBackgroundResource(R.drawable.bg_gray_9c9c9c_leftrighttop);
          }

          post.setText("运费：" + FlashSaleDetailActivity.this.dealRMBString(bean.getPostAmt()));
          name.setText(dealNullString(bean.getProdDesc()));
          price.setText(dealRMBString(dealNullString(bean.getProdActualAmt())));
          // OR-ing the strike-through flag into the existing paint flags keeps any flags already
          // set.
          orgprice.getPaint().setFlags(orgprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
          orgprice.setText(dealRMBString(dealNullString(bean.getProdShowAmt())));
          // The countdown uses the server's nowTime rather than the device clock; endTime 1000000
          // and nowTime 940000 give 60000 ms, one minute.
          long nowtime = StringToolKit.String2Long(bean.getNowTime());
          long endtime = StringToolKit.String2Long(bean.getEndTime());
          time = endtime - nowtime;
          allTime = StringToolKit.Long2DayHourMinuteSecond(time);
          day.setText(allTime[0] + "天");
          hh.setText(allTime[1]);
          mm.setText(allTime[2]);
          ss.setText(allTime[3]);

          proname.setText(dealNullString(bean.getProdName()));
          brand.setText(dealNullString(bean.getBrandName()));
          if (bean.getDetailsPicUrl() != null && bean.getDetailsPicUrl().size() > 0) {
            recview.setVisibility(View.VISIBLE);
            // On later resumes the existing adapter receives the new image list instead of a new
            // adapter being set.
            if (adapter != null) {
              adapter.setSrc(bean.getDetailsPicUrl());
            } else {
              adapter = new ActiveDetailAdapter(FlashSaleDetailActivity.this, bean.getDetailsPicUrl(), width);
              recview.setAdapter(adapter);
            }
          } else {
            recview.setVisibility(View.GONE);
          }

          // Rebuilt from each new bean so the panel opened by onClick reflects the latest data.
          panel = new FlashSaleDialogPanel(FlashSaleDetailActivity.this, bean);
          // Called after time is set, because the first tick decrements that value.
          startTimer();
          break;
      }
    }
  };

  @Override
  protected void initData() {
    super.initData();
    act = this;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels the Timer and drops queued messages so no TIME_SUM or SUCCESS reaches the handler
    // after destruction.
    cancelCountdownTimer();
    hd.removeCallbacksAndMessages(null);
    act = null;
  }

  @Override
  protected void initViews() {
    relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
    mTvTitle.setVisibility(View.VISIBLE);
    mIvBack.setVisibility(View.VISIBLE);
    mIvBack.setImageResource(R.mipmap.ic_left_back);
    mTvTitle.setText(getString(R.string.goodsdetail));

    // Sets the button color from the caller's extra until product data arrives and SUCCESS
    // recomputes it.
    ishavestock = getIntent().getBooleanExtra("ishavestock", false);
    if (ishavestock) {
      noworder.setBackgroundResource(R.drawable.bg_gradient_red_circular);
    } else {
      noworder.setBackgroundResource(R.drawable.bg_gray_9c9c9c_leftrighttop);
    }

    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    recview.setLayoutManager(manager);
    recview.setHasFixedSize(true);
    // Nested scrolling is off so the list scrolls with the enclosing NestedScrollView.
    recview.setNestedScrollingEnabled(false);

    noworder.setOnClickListener(this);
    evaluatelook.setOnClickListener(this);
    code = getIntent().getStringExtra("code");
    width = getWindowManager().getDefaultDisplay().getWidth();
    // Runs once per creation, unlike the product request, which repeats in onResume.
    ClientApi.getInstance().getRetailOrderComment(this, code, "0", new UIDataListener() {
      @Override
      public void onSuccessResponse(JSONObject object) {
        // This local shadows the field code; it stays empty if the reply has no code, so the check
        // below fails and nothing is shown.
        String code = "";
        try {
          code = object.getString("code");
        } catch (JSONException e) {
          e.printStackTrace();
        }
        if (code.equals("200")) {
          // A fresh list replaces the old one; if "data" is missing the JSONException skips the
          // message, leaving an empty list.
          commentlist = new ArrayList<>();
          try {
            JSONArray jsonArray = object.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
              FlashSaleCommentListBean bean = JSON.parseObject(jsonArray.getJSONObject(i).toString(), FlashSaleCommentListBean.class);
              commentlist.add(bean);
            }
            hd.sendEmptyMessage(COMMENT_SUCCESS);
          } catch (JSONException e) {
            e.printStackTrace();
          }

        }
      }

      @Override
      public void onErrorResponse(String error) {

      }
    });
  }


  @Override
  protected void onResume() {
    super.onResume();
    // Refetched on every resume; its SUCCESS restarts the countdown that onPause cancelled, with
    // time recomputed from server values.
    ClientApi.getInstance().getMstRetailProd(this, code, this);

  }

  @Override
  protected void onPause() {
    super.onPause();
    // Stops ticks while hidden; the remaining time is not advanced during the pause but is reset
    // from the next response.
    cancelCountdownTimer();
  }

  @Override
  public void onBackPressed() {
    // Back first closes an open order panel and only leaves the screen when no panel is showing.
    if (panel != null && panel.getVisible()) {
      panel.setVisible(false);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.noworder:
        // Taps are ignored until product data has loaded.
        if (bean == null) {
          return;
        }
        if (!ishavestock) {
          ToastUtils.with(this).show("抢光啦");
          return;
        }
        if (!ispanicFlg) {
          ToastUtils.with(this).show("已过期");
          return;
        }
        panel.setVisible(true);
        break;
      case R.id.evaluatelook:
        // commentlist is null until the comment request succeeds.
        UIHelper.toFlashSaleCommentListActivity(this, commentlist);
        break;
    }

  }

  @Override
  public void onSuccessResponse(JSONObject result) {
    try {
      // Only a "200" code stores the product; other codes and parse errors leave bean unchanged
      // and send no message.
      if (result.getString("code").equals("200")) {
        bean = JSON.parseObject(result.getJSONObject("data").toString(), FlashSaleDetailBean.class);
        hd.sendEmptyMessage(SUCCESS);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onErrorResponse(String error) {

  }

  /**
   * Nulls the field after cancelling so startTimer builds a new Timer; calling it again with no
   * Timer does nothing.
   */
  private void cancelCountdownTimer() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  private void startTimer() {
    // Cancelling first means only one Timer runs even though every SUCCESS calls this.
    cancelCountdownTimer();
    if (bean == null || isDestroyed()) {
      return;
    }
    if (timer == null) {
      timer = new Timer();
    }
    // The first tick fires after one second and then once every second, each posting TIME_SUM to
    // hd.
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        hd.sendEmptyMessage(TIME_SUM);
      }
    }, 1000, 1000);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_flashsale_detail;
  }

}
