/*
 * Shows a screen with a red gradient title bar, a visible title, back icon and right icon, and a
 * web view that loads a fixed web address. The view fields are filled from the layout by
 * HealthRecordsActivity_ViewBinding, and initViews dereferences all of them, so it must run after
 * that binding. The activity also registers itself as the click listener of the right icon.
 */
package com.alnorix.home.fetures.yours.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.widget.AdvancedWebView;

public class HealthRecordsActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    /**
     * Filled by the binding class from the webview id; the page is loaded into it when initViews
     * runs.
     */
    @BindView(R.id.webview)
    AdvancedWebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_records;
    }

    /**
     * Every field used here is non-null only after binding, so calling this earlier throws a
     * NullPointerException.
     */
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_allserice_detail));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        mIvRight.setImageResource(R.mipmap.ic_add_create);

        // The page is requested each time initViews runs; no other address is ever set in this
        // class.
        webView.loadUrl("https://www.baidu.com");

        mIvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_right:
                break;
        }
    }
}
