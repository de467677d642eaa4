/*
 * Shows a static detail screen whose only set-up is the title bar: a red gradient background, a
 * visible title with fixed text, and a visible back icon. The four view fields are filled by
 * MotherClassDetailActivity_ViewBinding, so initViews must run after that binding.
 */
package com.alnorix.home.fetures.yours.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;

public class MotherClassDetailActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @Override
    public int getLayoutId() {
        return R.layout.activity_motherclass_detail;
    }

    /**
     * The right icon is bound but never made visible here, so only the title and the back icon
     * appear.
     */
    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_motherclass_detail));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
    }
}
