/*
 * Shows the signed-in user's personal-center page in a tile layout: a header with a processed
 * background, nickname, phone and avatar, two styled two-line membership tiles, and text items
 * that each open another screen or a dialog. initView styles the tiles, wires every item to
 * onClick and requests user data through ClientApi with this fragment as the listener.
 * onSuccessResponse parses the reply into bean, copies two fields into MainActivity statics and
 * SharedPreferences, then posts SUCCESS to hd, whose handleMessage fills the header. The two
 * membership tiles ignore taps until bean is loaded. The static act tracks the live instance
 * between initView and onDestroy.
 */
package com.alnorix.home.fetures.myzone.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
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
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.CircleImageView;
import com.alnorix.home.common.widget.MonthAuntDialog;
import com.alnorix.home.fetures.yours.bean.UserInfoBean;
import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyZoneFragmentV2 extends BaseFragment implements View.OnClickListener, UIDataListener {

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
    ImageView iv_circle;



    @BindView(R.id.tv_mycoupon)
    TextView tv_mycoupon;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    @BindView(R.id.tv_order)
    TextView tv_order;

    @BindView(R.id.tv_my_vip)
    TextView tv_my_vip;
    @BindView(R.id.tv_vip_fuli)
    TextView tv_vip_fuli;

    @BindView(R.id.tv_yuecoin)
    TextView tv_yuecoin;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;

    @BindView(R.id.tv_myreservation)
    TextView tv_myreservation;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.tv_about)
    TextView tv_about;
    @BindView(R.id.tv_tuijian)
    TextView tv_tuijian;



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
    public static MyZoneFragmentV2 act;

    /**
     * User data from the last successful response; it stays null until then, and the membership
     * tiles test it before opening their screens.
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
        return R.layout.fragment_my_zone_v2;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void initView(View view) {
        // The text has 10 chars: a four-character title at 0–3, the newline at 4, and a
        // five-character subtitle at 5–9. Range 0..5 styles the title plus the newline at 30 px in
        // black, and 5..10 styles the subtitle at 24 px in grey.
        Spannable spBuilder=new  SpannableStringBuilder("我的会员\n会员卡详情");
        // AbsoluteSizeSpan with a single argument takes pixels, not dp, so the rendered size
        // changes with screen density.
        spBuilder.setSpan(new AbsoluteSizeSpan(30),0,5,Spannable.
                SPAN_INCLUSIVE_INCLUSIVE);//设置字体大小
        spBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),0,5,Spannable.
                SPAN_INCLUSIVE_INCLUSIVE);//设置颜色
        spBuilder.setSpan(new AbsoluteSizeSpan(24),5,10,Spannable.
                SPAN_INCLUSIVE_INCLUSIVE);//设置字体大小
        spBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#7f7f7f")),5,10,Spannable.
                SPAN_INCLUSIVE_INCLUSIVE);//设置颜色
        tv_my_vip.setText(spBuilder);



        // Same layout with a seven-character subtitle: 4 + 1 + 7 = 12 chars, so the grey 24 px
        // spans run 5..12 to the end. Changing the text means recomputing these offsets, or
        // setSpan throws when an end passes the length.
        Spannable spBuilder2=new  SpannableStringBuilder("会员福利\n专属福利随你拿");
        spBuilder2.setSpan(new AbsoluteSizeSpan(30),0,5,Spannable.
                SPAN_INCLUSIVE_INCLUSIVE);//设置字体大小
        spBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),0,5,Spannable.
                SPAN_INCLUSIVE_INCLUSIVE);//设置颜色
        spBuilder2.setSpan(new AbsoluteSizeSpan(24),5,12,Spannable.
                SPAN_INCLUSIVE_INCLUSIVE);//设置字体大小
        spBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#7f7f7f")),5,12,Spannable.
                SPAN_INCLUSIVE_INCLUSIVE);//设置颜色
        tv_vip_fuli.setText(spBuilder2);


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
        tv_mycoupon.setOnClickListener(this);

        tv_collection.setOnClickListener(this);
        tv_order.setOnClickListener(this);
        tv_about.setOnClickListener(this);
        tv_setting.setOnClickListener(this);
        tv_person.setOnClickListener(this);
        tv_tuijian.setOnClickListener(this);
        tv_yuecoin.setOnClickListener(this);
        tv_evaluate.setOnClickListener(this);
        iv_circle.setOnClickListener(this);
        tv_address.setOnClickListener(this);//常用地址
        tv_myreservation.setOnClickListener(this);

        //我的会员
        tv_my_vip.setOnClickListener(this);
        //会员福利
        tv_vip_fuli.setOnClickListener(this);


        // Starts the user-data request. The reply arrives through onSuccessResponse or
        // onErrorResponse, so the header fields stay empty and the membership tiles stay inert
        // until a success is handled.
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
            case R.id.tv_person:
                // Unlike the membership tiles, this item does not check bean, so a null bean is
                // passed through if no response has succeeded yet.
                UIHelper.toMyPersonDetailActivity(mActivity,bean);
                break;
            //优惠券
            case R.id.tv_mycoupon:
                UIHelper.toMyCouponActivity(mActivity);
                break;
            //我的预约
            case R.id.tv_myreservation:
                UIHelper.toReservationActivity(mActivity);
                break;
            //常用地址
            case R.id.tv_address:
                UIHelper.toChangYongAddressActivity(mActivity);
                break;
            //我的会员
            case R.id.tv_my_vip:
                // ObjectUtils.isEmpty is true for a null bean, so the member screen opens only
                // after a successful user-data response; a tap before that is silently ignored.
                if (ObjectUtils.isEmpty(bean)){
                    return;
                }
                UIHelper.toMyMemberActivity(getContext(),bean);
                break;
            //会员福利
            case R.id.tv_vip_fuli:
                // The benefits screen takes no bean, but the same guard keeps it closed until user
                // data has loaded.
                if (ObjectUtils.isEmpty(bean)){
                    return;
                }
                UIHelper.toMemberBenefitsActivity(getContext());
                break;
            case R.id.tv_evaluate:
                UIHelper.toMyEvaluateActivity(mActivity);
                break;
            case R.id.tv_yuecoin:
                UIHelper.toMyYueCoinActivity(mActivity);
                break;
            case R.id.tv_tuijian:
                UIHelper.toTuiJianActivity(mActivity);
                break;
            case R.id.tv_setting:
                UIHelper.toSystemSettingActivity(mActivity);
                break;
            case R.id.tv_about:
                UIHelper.toAboutActivity(mActivity);
                break;
            case R.id.tv_order:
                UIHelper.toMyScoreActivity(mActivity);
                break;
            case R.id.tv_collection:
                UIHelper.toMyCollectionActivity(mActivity);
                break;
            case R.id.iv_right:
                UIHelper.toMyMessageListActivity(mActivity);
                break;
        }


    }


    @Override
    public void onSuccessResponse(JSONObject object) {
        try {
            // A missing "code" or "data" throws JSONException, which is caught below and shown as
            // a failure. The code is compared as the string "200", not as a number.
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
