/*
 * Shows the app introduction screen with the shared red title bar and a privacy policy row.
 * Tapping the row calls UIHelper.ToPrivacyPolicy with a fixed title and policy address.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.utils.UIHelper;

public class AppIntroductionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @Override
    public int getLayoutId() {
        return R.layout.activity_app_introduction;
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.about_introduction));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // Inside the anonymous listener, this refers to the listener itself, so the activity is
        // passed as AppIntroductionActivity.this.
        tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.ToPrivacyPolicy(AppIntroductionActivity.this,"示例应用用户协议与隐私政策","https://www.privacy-host.example/PrivacyPolicy.htm");
            }
        });
    }
}
