/*
 * Shows the user's two dedicated contacts, one for customer service and one for nursing, and lets
 * the user phone either of them. initViews sends one request with this class as the listener. A
 * code "200" reply is parsed into two beans, and SUCCESS is sent to hd, which fills the avatar,
 * name, role and description of each card only when both beans are present. The buttons place a
 * call straight away, and only if the CALL_PHONE permission has already been granted.
 */
package com.alnorix.home.fetures.yours.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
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
import com.alnorix.home.common.widget.CircleImageView;
import com.alnorix.home.fetures.yours.bean.YoursCustomServiceBean;
import com.alnorix.home.fetures.yours.bean.YoursNuringServiceBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ExclusiveCustomServiceActivity extends BaseActivity implements UIDataListener, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.ci_custom)
    CircleImageView ci_custom;
    @BindView(R.id.ci_nuring)
    CircleImageView ci_nuring;
    @BindView(R.id.custom_name)
    TextView custom_name;
    @BindView(R.id.nuring_name)
    TextView nuring_name;
    @BindView(R.id.custom_position)
    TextView custom_position;
    @BindView(R.id.nuring_position)
    TextView nuring_position;
    @BindView(R.id.custom_btn)
    TextView custom_btn;
    @BindView(R.id.nuring_btn)
    TextView nuring_btn;
    @BindView(R.id.custom_desc)
    TextView custom_desc;
    @BindView(R.id.nuring_desc)
    TextView nuring_desc;
    /**
     * The only what code hd handles.
     */
    private final int SUCCESS = 0;
    /**
     * Both beans stay null until a code "200" reply is parsed. onClick tests each one on its own
     * before calling.
     */
    private YoursCustomServiceBean yoursCustomServiceBean;
    private YoursNuringServiceBean yoursNuringServiceBean;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.your_custom_service));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        custom_btn.setOnClickListener(this);
        nuring_btn.setOnClickListener(this);
        // The reply comes back to onSuccessResponse or onErrorResponse below.
        ClientApi.getInstance().getYoursCustomerServiceData(this, MainActivity.subsyCode, this);
    }

    // Fills both contact cards once both beans have been loaded
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    if (yoursCustomServiceBean == null) {
                        return;
                    }
                    if (yoursNuringServiceBean == null) {
                        return;
                    }
                    // The avatar is loaded only for a non-empty address; otherwise the image view
                    // keeps whatever the layout gives it.
                    if (!isNullOrEmpty(yoursCustomServiceBean.getUserAvtr())) {
                        ImageLoader.load(ExclusiveCustomServiceActivity.this, yoursCustomServiceBean.getUserAvtr(), ci_custom);
                    }
                    if (!isNullOrEmpty(yoursNuringServiceBean.getUserAvtr())) {
                        ImageLoader.load(ExclusiveCustomServiceActivity.this, yoursNuringServiceBean.getUserAvtr(), ci_nuring);
                    }
                    // The last name comes first, with no space: a last name "A" and first name "B"
                    // show as "AB".
                    custom_name.setText(dealNullString(yoursCustomServiceBean.getUserLastName()) + dealNullString(yoursCustomServiceBean.getUserFirstName()));
                    nuring_name.setText(dealNullString(yoursNuringServiceBean.getUserLastName()) + dealNullString(yoursNuringServiceBean.getUserFirstName()));
                    custom_position.setText(dealNullString(yoursCustomServiceBean.getRollName()));
                    nuring_position.setText(dealNullString(yoursNuringServiceBean.getRollName()));
                    custom_desc.setText(dealNullString(yoursCustomServiceBean.getDesc()));
                    nuring_desc.setText(dealNullString(yoursNuringServiceBean.getDesc()));
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_exclusive_custom_service;
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            if (response.getString("code").equals("200")) {
                JSONObject jsonObject = response.getJSONObject("data");
                // If "customServiceInterUser" parses but "nurseMmgInterUser" is missing, the
                // second getJSONObject throws. The first bean is then set while SUCCESS is never
                // sent.
                yoursCustomServiceBean = JSON.parseObject(jsonObject.getJSONObject("customServiceInterUser").toString(), YoursCustomServiceBean.class);
                yoursNuringServiceBean = JSON.parseObject(jsonObject.getJSONObject("nurseMmgInterUser").toString(), YoursNuringServiceBean.class);
                hd.sendEmptyMessage(SUCCESS);
            } else {
                show(isNullOrEmpty(response.optString("msg")) ? "获取专属客服失败" : response.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            show("获取专属客服失败");
        }
    }

    @Override
    public void onErrorResponse(String message) {
        show(isNullOrEmpty(message) ? "获取专属客服失败" : message);
    }

    @Override
    public void onClick(View v) {
        // Without an already granted CALL_PHONE permission, every tap returns at once. No
        // permission is requested here.
        if (ActivityCompat.checkSelfPermission(ExclusiveCustomServiceActivity.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        switch (v.getId()) {
            case R.id.custom_btn:
                if (yoursCustomServiceBean == null) {
                    return;
                }
                // ACTION_CALL places the call directly rather than opening the dialer, using a
                // tel: URI built from the stored mobile number.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + yoursCustomServiceBean.getMobNum())));
                break;
            case R.id.nuring_btn:
                if (yoursNuringServiceBean == null) {
                    return;
                }
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + yoursNuringServiceBean.getMobNum())));
                break;
        }
    }
}
