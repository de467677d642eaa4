/*
 * Shows one YueCoin record passed in under the intent extra "bean". initViews styles the white
 * title bar, reads the YueCoinListBean and writes its points, product name, pay time and order
 * number into the bound TextViews. The remark and subsystem rows are filled and shown only for
 * records that carry a subsystem display name.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.fetures.myzone.bean.YueCoinListBean;

/**
 * 悦币明细
 */
public class MyYueCoinDetailActivity extends BaseActivity
{

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.rl_remarks)
    RelativeLayout rl_remarks;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.subys)
    TextView subys;
    @BindView(R.id.rl_subysname)
    RelativeLayout rl_subysname;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    private YueCoinListBean bean;

    @Override
    protected void initViews()
    {
        relativeLayout.setBackgroundResource(R.color.white);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setTextColor(getResources().getColor(R.color.black_7));
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.yuecoin_detail_detail));
        mIvBack.setImageResource(R.mipmap.ic_left_black);
        // Making the title focusable in touch mode and requesting focus gives the title the
        // initial focus instead of any other view in the layout.
        mTvTitle.setFocusable(true);
        mTvTitle.setFocusableInTouchMode(true);
        mTvTitle.requestFocus();
        // The starting intent must carry a YueCoinListBean under the key "bean". The getters below
        // use it with no null check.
        bean = (YueCoinListBean) getIntent().getSerializableExtra("bean");

        count.setText(dealNullString(bean.getPoints()));
        name.setText(dealNullString(bean.getProdName()));
        time.setText(dealNullString(bean.getPayTime()));
        id.setText(dealNullString(bean.getOrderNo()));

        // When the display name is null or empty, both rows keep the visibility the layout
        // declares and their texts are not set.
        if(!isNullOrEmpty(bean.getSubsyDispName()))
        {
            rl_remarks.setVisibility(View.VISIBLE);
            rl_subysname.setVisibility(View.VISIBLE);
            remarks.setText(dealNullString(bean.getRemark()));
            subys.setText(dealNullString(bean.getSubsyDispName()));
        }

    }


    @Override
    protected boolean StatusBarColor()
    {
        return true;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_myyuecoin_detail;
    }
}
