/*
 * Shows the signed-in user's personal-center page: a header with a processed background image, the
 * user's nickname, phone and avatar, and a list of rows that each open another screen or a dialog.
 * initView wires every row to onClick and requests user data through ClientApi with this fragment
 * as the listener. onSuccessResponse parses the reply into bean, copies two fields into
 * MainActivity statics and SharedPreferences, then posts SUCCESS to hd, whose handleMessage fills
 * the header views. The static act points at the live instance from initView until onDestroy. The
 * message icon follows MainActivity.havenewmessage on every resume or setRedMessage call.
 */
package com.alnorix.home.fetures.myzone.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.fragment.BaseFragment;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.ImageUtil;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.CircleImageView;
import com.alnorix.home.common.widget.MonthAuntDialog;
import com.alnorix.home.fetures.yours.bean.UserInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class MyZoneFragment extends BaseFragment implements View.OnClickListener, UIDataListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_name)
    TextView tv_name ;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.cv_photo)
    CircleImageView cv_photo;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    @BindView(R.id.iv_circle)
    ImageView iv_circle;//月嫂动画


    //设置
    @BindView(R.id.ll_clear)
    LinearLayout ll_clear;//清除缓存
    @BindView(R.id.ll_collection)
    LinearLayout ll_collection;//我的收藏
    @BindView(R.id.ll_about)
    LinearLayout ll_about;//关于
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;//系统设置
    @BindView(R.id.ll_tuijian)
    LinearLayout ll_tuijian;//我要推荐
    @BindView(R.id.ll_yuecoin)
    LinearLayout ll_yuecoin;//月币

    @BindView(R.id.ll_order)
    LinearLayout ll_order;//我的积分
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;//我的评价

    @BindView(R.id.ll_person)
    LinearLayout ll_person;//个人资料
    @BindView(R.id.ll_mycoupon)
    LinearLayout ll_mycoupon;//我的优惠券
    @BindView(R.id.ll_myreservation)
    LinearLayout ll_myreservation;//我的预约
    @BindView(R.id.ll_address)
    LinearLayout ll_address;// 常用地址

    //获取消息
    private final int SUCCESS = 0;

    //设置高斯模糊渲染
    private RenderScript mRS;
    private ScriptIntrinsicBlur mScriptBlur;
    private Allocation mInAllocation;
    private Allocation mOutAllocation;

    /**
     * Static handle to the current instance, set in initView and reset to null in onDestroy, so
     * any code holding it must check for null before use.
     */
    public static MyZoneFragment act;

    /**
     * User data from the last successful response; it stays null until then and is passed as-is to
     * the personal-detail screen.
     */
    private UserInfoBean bean;
    /**
     * Kept so that a second tap on iv_circle can tell whether the dialog is already showing.
     */
    private MonthAuntDialog dialog;


    @Override
    public void setTitle() {

    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_my_zone;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void initView(View view) {
        act = this;
        // The background resource is decoded and passed through ImageUtil.setImageVague, and the
        // returned bitmap becomes the header background.
        Bitmap oldbitmap =  BitmapFactory.decodeResource(getResources(), R.mipmap.ic_myzone_bg);
        Bitmap mbitmap = ImageUtil.setImageVague(mActivity,oldbitmap);
        BitmapDrawable drawable = new BitmapDrawable(mbitmap);
        rl_bg.setBackground(drawable);


        mTvTitle.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.myzone_person_center));
        mIvRight.setImageResource(R.mipmap.ic_message);
        mIvRight.setOnClickListener(this);
        ll_clear.setOnClickListener(this);
        ll_mycoupon.setOnClickListener(this);
        ll_collection.setOnClickListener(this);
        ll_order.setOnClickListener(this);
        ll_about.setOnClickListener(this);
        ll_setting.setOnClickListener(this);
        ll_person.setOnClickListener(this);
        ll_tuijian.setOnClickListener(this);
        ll_yuecoin.setOnClickListener(this);
        ll_evaluate.setOnClickListener(this);
        iv_circle.setOnClickListener(this);
        ll_address.setOnClickListener(this);//常用地址
        ll_myreservation.setOnClickListener(this);

        // Starts the user-data request. The reply arrives through onSuccessResponse or
        // onErrorResponse, so the name, phone and avatar stay empty until a success is handled.
        ClientApi.getInstance().getUserMessageData(mActivity, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the shared flag each time the page becomes visible, so the icon reflects any
        // change to MainActivity.havenewmessage made while the page was hidden.
        if (MainActivity.havenewmessage){
            mIvRight.setImageResource(R.mipmap.ic_redmessage);
        }else {
            mIvRight.setImageResource(R.mipmap.ic_message);
        }
    }

    /**
     * Repeats the initial request; a success replaces bean and redraws the header through the same
     * handler path.
     */
    public void onRefresh() {
        //获取最新的数据
        ClientApi.getInstance().getUserMessageData(mActivity, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference lets the destroyed fragment be garbage collected and marks
        // that no instance is live.
        act = null;
    }

    /**
     * Makes the same icon choice as onResume, but as a public method, so the icon can be updated
     * while the page is already showing.
     */
    public void setRedMessage(){
        if (MainActivity.havenewmessage){
            mIvRight.setImageResource(R.mipmap.ic_redmessage);
        }else {
            mIvRight.setImageResource(R.mipmap.ic_message);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_circle:
                // Prevents stacking a second dialog when the image is tapped again while one is
                // open; once dismissed, the next tap builds a new dialog.
                if (dialog!=null&&dialog.isShowing()){
                    return;
                }
                dialog = new MonthAuntDialog(mActivity);
                dialog.setCloseLinister(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // With cancel disabled, back presses and outside touches do not close the dialog;
                // only the close listener set above dismisses it.
                dialog.setCancelable(false);
                dialog.show();
                break;
            //个人资料
            case R.id.ll_person:
                // bean is null if the user-data request has not succeeded yet, and that null is
                // passed through unchanged.
                UIHelper.toMyPersonDetailActivity(mActivity,bean);
                break;
            //优惠券
            case R.id.ll_mycoupon:
                UIHelper.toMyCouponActivity(mActivity);
                break;
            //我的预约
            case R.id.ll_myreservation:
                UIHelper.toReservationActivity(mActivity);
                break;
            //常用地址
            case R.id.ll_address:
                UIHelper.toChangYongAddressActivity(mActivity);
                break;

            case R.id.ll_evaluate:
                UIHelper.toMyEvaluateActivity(mActivity);
                break;
            case R.id.ll_yuecoin:
                UIHelper.toMyYueCoinActivity(mActivity);
                break;
            case R.id.ll_tuijian:
                UIHelper.toTuiJianActivity(mActivity);
                break;
            case R.id.ll_setting:
                UIHelper.toSystemSettingActivity(mActivity);
                break;
            case R.id.ll_about:
                UIHelper.toAboutActivity(mActivity);
                break;
            case R.id.ll_order:
                UIHelper.toMyScoreActivity(mActivity);
                break;
            case R.id.ll_collection:
                UIHelper.toMyCollectionActivity(mActivity);
                break;
            case R.id.ll_clear:
                ToastUtils.with(mActivity).show("清除缓存成功");
                break;
            case R.id.iv_right:
                UIHelper.toMyMessageListActivity(mActivity);
                break;
        }


    }


    @Override
    public void onSuccessResponse(JSONObject object) {
        try {
            // A missing "code" or "data" throws JSONException, which is logged below and shown to
            // the user as a failure. The code is compared as the string "200", not as a number.
            String code = object.getString("code");
            if (code.equals("200")) {
                JSONObject data = object.getJSONObject("data");
                // fastjson maps the data object onto UserInfoBean. A null result is allowed for,
                // because the next two lines fall back to empty strings.
                bean = JSON.parseObject(data.toString(), UserInfoBean.class);
                // A null bean or a null field both store "", so MainActivity.subsyCode and
                // inhabFlg are never null after a handled 200 reply.
                MainActivity.subsyCode = (bean == null ||bean.getSubsyCode() == null )?"":bean.getSubsyCode();
                MainActivity.inhabFlg = (bean ==null ||bean.getInhabFlg() == null) ? "":bean.getInhabFlg();
                // Persisted before the UI update is posted, so the stored values match the
                // statics.
                saveSP();
                // The UI update is posted to hd rather than done here, so the views are touched on
                // the handler's thread.
                hd.sendEmptyMessage(SUCCESS);

            } else {
                // Example: {"code":"500","msg":"no user"} shows "no user"; if the msg key is
                // missing, the generic failure text is shown.
                String msg = object.optString("msg", null);
                show(msg == null ? "获取数据失败" : msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            show("获取数据失败");
        }


    }

    /**
     * 存入SharedPreferences仓库
     */
    private void saveSP() {
        SharedPreferences sp = MyApp.getInstance().getSharedPreferences(MyApp.config,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("subsyCode", MainActivity.subsyCode);
        editor.putString("inhabFlg", MainActivity.inhabFlg);
        // commit writes to disk synchronously on the calling thread, and its boolean result is not
        // checked.
        editor.commit();
    }

    @Override
    public void onErrorResponse(String error) {
        // The error text from the network layer is not shown; the user sees the same generic
        // failure message as for a non-200 code.
        show("获取数据失败");
    }

    /**
     * Created without a Looper argument, so it runs on the looper of the thread that constructs
     * the fragment.
     */
    Handler hd = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SUCCESS) {
                // Relies on bean having been set just before SUCCESS was posted. A nickname "Lin"
                // displays as "· Lin ·", and a null nickname clears the field.
                tv_name.setText(((bean.getUserNkName() != null) ?  "· " +bean.getUserNkName() + " ·" : ""));
                tv_phone.setText((bean.getMobNum() != null) ? bean.getMobNum() : "");
                // The avatar loads only for a non-null, non-empty URL; otherwise cv_photo and
                // rl_bg keep what they already show. ImageLoader.load receives rl_bg as well as
                // the photo view.
                if (bean.getAvtrUrl() != null && !bean.getAvtrUrl().equals("")) {
                    ImageLoader.load(mActivity,bean.getAvtrUrl(),cv_photo,rl_bg);
                }

            }
        }
    };

}
