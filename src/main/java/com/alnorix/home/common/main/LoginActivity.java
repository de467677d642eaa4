/*
 * Runs a phone-number sign-in screen. The send button asks the server for a verification code and
 * starts a 60-second countdown. The login button posts the phone number, the code and the device
 * IP, and the replies come back to this activity as the UIDataListener. A successful reply is
 * parsed into LoginUserBean and written to the config preferences, then a Handler message binds
 * push, opens MainActivity and finishes. The countdown Timer, the count field and the send button
 * state are shared by the send path, login(), onPause and the timer thread, and cancleTimer is the
 * one reset for all of them.
 */
package com.alnorix.home.common.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import com.alnorix.home.common.utils.MoblieTooKit;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.blankj.utilcode.util.SPUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements  View.OnClickListener,UIDataListener {

    /**
     * These fields are filled from the layout by LoginActivity_ViewBinding, matched by view id.
     */
    @BindView(R.id.tv_send_validate)
    TextView tv_validate;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.pass)
    EditText pass;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.tv_close)
    TextView tv_close;
    /**
     * Holds this instance until onDestroy clears it, so the finish calls from the close button and
     * the Handler are skipped once the activity has been destroyed.
     */
    private LoginActivity act;
    /**
     * Message code the Handler checks; onSuccessResponse sends it only after the login data has
     * been saved.
     */
    private final int SUCCESS=0;
    /**
     * Set from the reply in onSuccessResponse just before saveSp reads it, so saveSp can only run
     * after a successful parse.
     */
    private LoginUserBean bean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        act=this;
        tv_validate.setOnClickListener(this);
        login.setOnClickListener(this);
        tv_close.setOnClickListener(this);
        // Posted with a 500 ms delay on the view's queue; the dialog appears only while the
        // agreement flag is not yet stored.
        tv_validate.postDelayed(() -> {
            if (!isReadPrivacyPolicy()) {
                showPrivacyPlicyDialog();
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        act=null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops the countdown and re-enables the send button, so coming back
        // shows a usable button rather than a frozen count.
        cancleTimer();
    }

    private long mExitTime = 0;

    @Override
    public void onBackPressed() {
        // Exit needs two back presses within two seconds. A press at 10000 ms shows the hint and
        // records that time. A second press at 11500 ms gives 1500, which is not over 2000, so the
        // activity finishes. A press at 12500 ms would only show the hint again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.with(this).show(R.string.exit_confirm);
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_send_validate:
                // The first failing check shows its message and nothing is sent; a number passes
                // only if it is all digits, starts with 1 and is exactly 11 characters long.
                if (!StringToolKit.isOnlyNum(phone.getText().toString())) {
                    ToastUtils.with(this).show("手机号码只能为数字");
                }else if(phone.getText().toString().length()==0){
                    ToastUtils.with(this).show("手机号码不能为空");
                }else if (!phone.getText().toString().startsWith("1")) {
                    ToastUtils.with(this).show("手机号码格式不对");
                }else if(phone.getText().toString().length()!=11){
                    ToastUtils.with(this).show("手机号码位数不对");
                }else {
                    // The button is disabled and the countdown started before the request, so
                    // repeated taps cannot send again. Every failure path calls cancleTimer to
                    // restore it.
                    tv_validate.setEnabled(false);
                    startCodeTimer();
                    // Replies go to this separate anonymous listener, so code-sending results
                    // never reach the activity's own onSuccessResponse, which handles login
                    // replies.
                    ClientApi.getInstance().sendValidateData(this, phone.getText().toString(), new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject jo) {
                            try {
                                // The code field is compared as the string "200"; if the field is
                                // missing, getString throws and the catch below stops the
                                // countdown.
                                if(jo.getString("code").equals("200")){
                                    show("发送验证码成功");
                                }else{
                                    cancleTimer();
                                    // Shows the server's msg when the reply has one, and a generic
                                    // failure text otherwise.
                                    show(jo.optString("msg", null)==null?"发送验证码失败":jo.getString("msg"));
                                }
                            } catch (JSONException e) {
                                // A malformed reply stops the countdown and shows a generic
                                // failure.
                                e.printStackTrace();
                                cancleTimer();
                                show("发送验证码失败");
                            }
                        }

                        @Override
                        public void onErrorResponse(String error) {
                            show(error);
                            cancleTimer();
                        }
                    });
                }
                break;
            case R.id.login:
                // Unlike the send path, these length checks use the trimmed text, and the
                // verification code must also be non-blank.
                if(phone.getText().toString().trim().length()==0){
                    ToastUtils.with(this).show("手机号码不能为空");
                    return;
                }
                if (!StringToolKit.isOnlyNum(phone.getText().toString())) {
                    ToastUtils.with(this).show("手机号码只能为数字");
                    return;
                }
                if (phone.getText().toString().trim().length() != 11) {
                    ToastUtils.with(this).show("手机号码位数不对");
                    return;
                }
                if (!phone.getText().toString().startsWith("1")) {
                    ToastUtils.with(this).show("手机号码格式不对");
                    return;
                }
                if (pass.getText().toString().trim().length()==0) {
                    ToastUtils.with(this).show("验证码不能为空");
                    return;
                }
                // Login goes ahead only once the privacy flag is stored; otherwise a tap that
                // passes every check does nothing.
                if (isReadPrivacyPolicy()) {
                    login();
                }
                break;
            case R.id.tv_close:
                // Closing opens MainActivity with the same login extra as a successful sign-in,
                // but sends no request.
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.putExtra("login",true);
                startActivity(intent);
                if (act!=null){
                    act.finish();
                }

                break;
        }
    }

    /**
     * The button stays disabled until onSuccessResponse or onErrorResponse re-enables it, which
     * blocks a second submit. Cancelling the timer here also restores the send button. Phone and
     * code are sent trimmed, with this activity as the listener.
     */
    private void login(){
        login.setEnabled(false);
        cancleTimer();
        login.setText("loading...");
        ClientApi.getInstance().loginAccountData(this, phone.getText().toString().trim(), pass.getText().toString().trim(),
                MoblieTooKit.getIPAddress(this),this);
    }

    /**
     * 倒计时
     */
    private Timer mTimer = null;
    /**
     * Seconds left in the countdown. It is changed on the Timer's background thread and read on
     * the UI thread inside runOnUiThread.
     */
    private int count = 60;
    /**
     * Resets all countdown state: cancels and drops any timer, sets count back to 60, and enables
     * the send button with its default label. When no timer is running it still resets count and
     * the button.
     */
    private void cancleTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer=null;
        }
        count = 60;
        tv_validate.setEnabled(true);
        tv_validate.setText("发送验证码");
    }

    private void startCodeTimer() {
        // A Timer kept from an earlier run is reused; only a null one is replaced.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        count = 60;
        // The first tick comes after 1000 ms and then one every 1000 ms. Ticks 1 to 60 show 59秒
        // down to 0秒. The 61st tick finds count at 0, restores the button and cancels this task.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (count > 0) {
                    count--;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A tick posted just before cancleTimer ran finds mTimer null here, so
                            // it does not overwrite the restored label.
                            if (mTimer != null) {
                                tv_validate.setText(count + "秒");//设置倒计时
                            }
                        }
                    });
                } else {
                    count = 60;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_validate.setEnabled(true);
                            tv_validate.setText("发送验证码");
                        }
                    });
                    cancel();
                }
            }
        }, 1000, 1000);
    }


    /**
     * Handles messages on the looper of the thread that created the activity, so the success steps
     * below run there after onSuccessResponse posts SUCCESS.
     */
    Handler hd=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==SUCCESS){
                // Sends this device's push registration id to the server with the "1" argument and
                // resumes push, before leaving the screen.
                ClientApi.getInstance().BindOrCancelPushData(LoginActivity.this, JPushInterface.getRegistrationID(LoginActivity.this),"1",null);
                JPushInterface.resumePush(LoginActivity.this);
                ToastUtils.with(LoginActivity.this).show("登录成功");
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.putExtra("login",true);
                startActivity(intent);
                if (act!=null){
                    act.finish();
                }

            }

        }
    };
    @Override
    public void onSuccessResponse(JSONObject jo) {
        // Both outcomes restore the login button first, so a failed reply can be retried.
        login.setEnabled(true);
        login.setText("登录");
        try {
            if(jo.getString("code").equals("200")){
                bean = JSON.parseObject(jo.getJSONObject("data").toString(),LoginUserBean.class);
                // Must run before saveSp, which stores userCode; after that the check would always
                // find a saved code. A first login stores true for both guide flags, and later
                // logins store false.
                if(getIsFristLogin()){
                    saveGuideSp(true);
                }else{
                    saveGuideSp(false);
                }
                saveSp();
                hd.sendEmptyMessage(SUCCESS);
            }else{
                show(jo.optString("msg", null)==null?"登录失败":jo.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            show("登录失败");
        }
    }

    private void saveSp(){
        SharedPreferences.Editor editor = getSharedPreferences(MyApp.config, MODE_PRIVATE).edit();
        editor.putString("phone",phone.getText().toString());
        editor.putString("userCode",dealNullString(bean.getExterUserCode()));
        editor.putString("token", dealNullString(bean.getToken()));
        // The token is kept in the static VolleyDataRequester.token field as well as in
        // preferences.
        VolleyDataRequester.token= dealNullString(bean.getToken());
        // The stored name is the last name followed by the first name, with no separator.
        editor.putString("userName", dealNullString(bean.getUserLastName())+""+dealNullString(bean.getUserFirstName()));
        editor.putString("subsyCode", dealNullString(bean.getSubsyCode()));
        editor.putString("inhabFlg", dealNullString(bean.getInhabFlg()));
        // commit writes synchronously, so these values are on disk before the Handler opens
        // MainActivity.
        editor.commit();
    }

    private void saveGuideSp(boolean isFrist) {
        SharedPreferences.Editor editor = getSharedPreferences(MyApp.config, MODE_PRIVATE).edit();
        editor.putBoolean("homeGuide",isFrist);
        editor.putBoolean("yoursGuide",isFrist);
        editor.commit();
    }

    /**
     * Returns true when no userCode is stored, whether the key is absent or was saved as an empty
     * string.
     */
    private boolean getIsFristLogin(){
        SharedPreferences sp = getSharedPreferences(MyApp.config, MODE_PRIVATE);
        String m_userCode = sp.getString("userCode", "");
        if(m_userCode.equals("")){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void onErrorResponse(String error) {
        // A transport error always shows the generic failure text, whereas onSuccessResponse may
        // show the server's message.
        login.setEnabled(true);
        login.setText("登录");
        show("登录失败");
    }


    private AlertDialog dialog;
    /**
     * Builds and shows the agreement dialog. setCancelable(false) means only its two buttons close
     * it. Its width is five sixths of the screen width with the division done first, so a 1080 px
     * screen gives 180 × 5 = 900 px.
     */
    private  void showPrivacyPlicyDialog(){
        //获取AlertDialog的builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //获取View
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_policy, null);
        //设置富文本
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder("感谢您使用我们的APP！为帮助您安全使用产品和服务，" +
                "在您同意并授权的基础上，我们可能会收集您的联系信息、位置信息、设备信息等，请您在使用前务必仔细阅读并透彻理解《示例云隐私政策》。");
        // The clickable span covers characters 80 up to 89 (end exclusive) of the text above, so
        // editing the wording changes which characters open the policy page.
        ssBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //点击内容触发事件
                UIHelper.ToPrivacyPolicy(LoginActivity.this,"示例云用户协议与隐私政策","https://www.privacy-policy.example/PrivacyPolicy.htm");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置颜色
                ds.setColor(getResources().getColor(R.color.privacy_policy_agree));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, 80, 89, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span would
        // be drawn but would not respond.
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        //让文本中的链接可以点击
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        //将富文本设置到TextView中
        tvContent.setText(ssBuilder);
        //设置点击后的字体颜色为透明
        tvContent.setHighlightColor(Color.parseColor("#00000000"));
        //取消键
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        //确定键
        TextView tvAgree = (TextView) view.findViewById(R.id.tv_agree);
        //为取消键添加点击事件
        tvCancel.setOnClickListener(v -> {
            // Declining closes the dialog and the whole activity. The flag stays unset, so the
            // dialog appears again next time.
            if(dialog!=null){
                dialog.dismiss();
                finish();
            }
        });
        //为确定键添加点击事件
        tvAgree.setOnClickListener(v -> {
            if(dialog!=null)
                dialog.dismiss();
            // Agreeing stores the flag that both the delayed check in initViews and the login
            // button read.
            readPrivacyPolicy();
        });
        //为builder设置View
        builder.setView(view);
        //设置点击背景是否关闭弹窗
        builder.setCancelable(false);
        //显示Dialog
        dialog = builder.show();

        //设置Dialog屏幕显示界面的大小
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕宽度
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //参数 宽度 高度
        dialog.getWindow().setLayout((dm.widthPixels/6) * 5,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Names the preference file and key for the agreement flag, kept apart from the config file
     * that holds login data.
     */
    public static class PRIVACY_POLICY {
        public static String FIELD_IS_READ = "is_read";
        public static String TABLE_NAME = "privacy_policy";
    }

    /**
     * Reads the flag through SPUtils. In the shown code, only readPrivacyPolicy ever sets it to
     * true.
     */
    public boolean isReadPrivacyPolicy() {
        return SPUtils.getInstance(PRIVACY_POLICY.TABLE_NAME).getBoolean(PRIVACY_POLICY.FIELD_IS_READ);
    }

    public void readPrivacyPolicy() {
        SPUtils.getInstance(PRIVACY_POLICY.TABLE_NAME).put(PRIVACY_POLICY.FIELD_IS_READ, true);
    }
}
