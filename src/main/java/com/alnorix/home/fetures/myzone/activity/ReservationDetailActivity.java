/*
 * Shows one reservation order's details and lets the user cancel it. During setup it reads the
 * booking code from the launching intent, sets up the title bar and product list, and requests the
 * booking info. The success callback parses the "data" object into a ReservationDetailBean and
 * uses it to fill each text view, set the cancel option's visibility and load the product list.
 * Tapping the cancel text opens a yes/no dialog; "yes" sends a cancel request with the same
 * booking code and closes the screen when the server answers with code "200".
 */
package com.alnorix.home.fetures.myzone.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.fetures.myzone.adapter.ReservationProdAdapter;
import com.alnorix.home.fetures.myzone.bean.ReservationDetailBean;
import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

//预约订单详情
public class ReservationDetailActivity extends BaseActivity {

  /**
   * Each annotated view field is assigned by ReservationDetailActivity_ViewBinding from the
   * layout, must be bound before initViews uses it, and is set back to null on unbind.
   */
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.iv_right)
  ImageView mIvRight;
  @BindView(R.id.iv_back)
  ImageView mIvBack;
  @BindView(R.id.rl_common_title)
  RelativeLayout relativeLayout;
  @BindView(R.id.tvCrtTime)
  TextView mTvCrtTime;
  @BindView(R.id.tvShowStatusName)
  TextView mTvShowStatusName;
  @BindView(R.id.tvResvUserName)
  TextView mTvResvUserName;
  @BindView(R.id.tvBookingTime)
  TextView mTvBookingTime;
  @BindView(R.id.tvMobNum)
  TextView mTvMobNum;
  @BindView(R.id.tvSubsyDispName)
  TextView mTvSubsyDispName;
  @BindView(R.id.tvSubsyAddr)
  TextView mTvSubsyAddr;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.tvShowCancel)
  TextView mTvShowCancel;
  @BindView(R.id.tvRemark)
  TextView mTvRemark;

  /**
   * Holds the last parsed booking detail and stays null until the info request succeeds with code
   * "200".
   */
  ReservationDetailBean mOrderDetailBean;
  private ReservationProdAdapter mReservationProdAdapter;
  /**
   * Read once from the intent extra and used for both the info and cancel requests; if the extra
   * is missing, null is passed to both.
   */
  private String csRecvyBookingCode;//预约单号


  @Override
  protected boolean StatusBarColor() {
    return true;
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_reservation_detail;
  }


  @Override
  protected void initViews() {

    // Restyles the shared title bar for this screen with a white background, a dark title and a
    // dark back icon.
    relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
    mTvTitle.setVisibility(View.VISIBLE);
    mIvBack.setVisibility(View.VISIBLE);
    mTvTitle.setTextColor(getResources().getColor(R.color.black_7));
    mIvBack.setImageResource(R.mipmap.ic_left_black);
    mTvTitle.setText("预约详情");
    csRecvyBookingCode = getIntent().getStringExtra("csRecvyBookingCode");
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    // Turns off nested scrolling so the product list does not take part in nested scrolling with a
    // scrolling parent.
    mRecyclerView.setNestedScrollingEnabled(false);
    mReservationProdAdapter = new ReservationProdAdapter();
    mRecyclerView.setAdapter(mReservationProdAdapter);
    ClientApi.getInstance()
        .getRecvyBookingInfo(mContext, csRecvyBookingCode, new UIDataListener() {
          @Override
          public void onSuccessResponse(JSONObject jsonObject) {
            try {
              // The code is compared as the string "200". A missing "code" or "data" key throws
              // JSONException, which the catch below prints, so no view is updated.
              if (jsonObject.getString("code").equals("200")) {
                String object = jsonObject.getString("data");
                mOrderDetailBean = JSON
                    .parseObject(object, new TypeReference<ReservationDetailBean>() {
                    });
                // Each field shows blank text when its bean value is null or empty; the booking
                // time gets its label prefix only when a value is present.
                mTvBookingTime
                    .setText(TextUtils.isEmpty(mOrderDetailBean.getBookingTime()) ? ""
                        : "预约时间：" + mOrderDetailBean.getBookingTime());
                mTvShowStatusName
                    .setText(TextUtils.isEmpty(mOrderDetailBean.getShowStatusName()) ? ""
                        : mOrderDetailBean.getShowStatusName());
                // The phone is appended after three spaces only when the name is present. Name "A"
                // and phone "B" give "A   B", while an empty name blanks the whole line even if a
                // phone exists.
                mTvResvUserName
                    .setText(TextUtils.isEmpty(mOrderDetailBean.getResvUserName()) ? ""
                        : (mOrderDetailBean.getResvUserName()
                            + (TextUtils.isEmpty(mOrderDetailBean.getResvMobNum()) ? ""
                            : "   " + mOrderDetailBean.getResvMobNum())));
                mTvCrtTime.setText(
                    TextUtils.isEmpty(mOrderDetailBean.getCrtTime()) ? ""
                        : mOrderDetailBean.getCrtTime());
                mTvMobNum.setText(
                    TextUtils.isEmpty(mOrderDetailBean.getMobNum()) ? ""
                        : mOrderDetailBean.getMobNum());
                mTvSubsyAddr.setText(
                    TextUtils.isEmpty(mOrderDetailBean.getSubsyAddr()) ? ""
                        : mOrderDetailBean.getSubsyAddr());
                mTvSubsyDispName.setText(
                    TextUtils.isEmpty(mOrderDetailBean.getSubsyDispName()) ? ""
                        : mOrderDetailBean.getSubsyDispName());
                // The cancel option is shown only when the flag equals exactly "1"; any other
                // value, including null, hides it.
                mTvShowCancel
                    .setVisibility("1".equals(mOrderDetailBean.getIsShowCancelButton()) ? View.VISIBLE
                        : View.GONE);
                mTvRemark.setText(TextUtils.isEmpty(mOrderDetailBean.getRemark()) ? ""
                    : mOrderDetailBean.getRemark());
                mReservationProdAdapter.setSrc(mOrderDetailBean.getProdNameList());
              } else {
                // On any other code the server's "msg" is shown as a toast, and the views keep
                // their layout defaults.
                ToastUtils.showShort(jsonObject.getString("msg"));
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onErrorResponse(String s) {

          }
        });

    //预约订单取消
    mTvShowCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ReservationDetailActivity.this);
        // Asks for confirmation before cancelling; choosing "no" runs nothing beyond closing the
        // dialog.
        builder.setTitle("是否确认取消预约？").setPositiveButton("是", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            ClientApi.getInstance()
                .cancelRecvyBooking(mContext, csRecvyBookingCode, new UIDataListener() {
                  @Override
                  public void onSuccessResponse(JSONObject jsonObject) {
                    try {
                      // After a successful cancel the toast is shown and the screen finishes, so
                      // the user leaves the detail view of the cancelled order.
                      if (jsonObject.getString("code").equals("200")) {
                        ToastUtils.showShort("取消预约成功。");
                        finish();
                      } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                      }
                    } catch (JSONException e) {
                      e.printStackTrace();
                    }
                  }

                  @Override
                  public void onErrorResponse(String s) {

                  }
                });

          }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

          }
        });
        builder.create();
        builder.show();
      }
    });


  }
}
