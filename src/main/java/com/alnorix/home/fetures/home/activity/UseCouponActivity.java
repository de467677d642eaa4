/*
 * Lists coupons passed in by the caller, marks the one already in use, and returns the user's
 * choice as an activity result. initViews takes the current coupon id and the list from the
 * intent, sets the selected flag on each matching entry, and hands the list to UseCouponAdapter.
 * Picking a row returns that coupon's id and amount with result code 1. The nouse button returns
 * empty strings for both. Either way, the activity finishes at once.
 */
package com.alnorix.home.fetures.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.fetures.home.adapter.UseCouponAdapter;
import com.alnorix.home.fetures.home.bean.MonthAuntQueryDataBean;

import java.util.ArrayList;
import java.util.List;

public class UseCouponActivity extends BaseActivity {

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nouse)
    TextView nouse;

    private List<MonthAuntQueryDataBean.LuckInfoOutputBeanListBean> list;
    private UseCouponAdapter adapter;
    private String useLuckDetailId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views once super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.myzone_coupon));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Lets the RecyclerView measure its height from its items when its size is wrap_content.
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        useLuckDetailId = getIntent().getStringExtra("id");
        // Unchecked cast of the serializable "list" extra. A missing extra gives null, which is
        // replaced below by an empty list, so the adapter shows no rows.
        list = (List<MonthAuntQueryDataBean.LuckInfoOutputBeanListBean>) getIntent().getSerializableExtra("list");
        if (list == null) {
            list = new ArrayList<>();
        }
        for (MonthAuntQueryDataBean.LuckInfoOutputBeanListBean bean : list) {
            // Every entry whose detail id equals the "id" extra is marked, so duplicates are all
            // selected, and a null or unmatched id marks none. Each entry needs a non-null detail
            // id here.
            if (bean.getDetailId().equals(useLuckDetailId)) {
                bean.setSelected(true);
            }
        }
        adapter = new UseCouponAdapter(this, list);
        adapter.setOnItemClickListener(new UseCouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clears all flags first so that only the tapped row ends up selected.
                for (MonthAuntQueryDataBean.LuckInfoOutputBeanListBean bean : list) {
                    bean.setSelected(false);
                }
                list.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
                    Intent intent = new Intent(UseCouponActivity.this, MonthAuntNowOrderActivity.class);
                    intent.putExtra("id", list.get(position).getDetailId());
                    // The "id" extra is the coupon's detail id and "price" is its getLuckAmt
                    // value, both read from the tapped position.
                    intent.putExtra("price", list.get(position).getLuckAmt());
                    setResult(1, intent);
                    finish();
            }
        });
        recyclerView.setAdapter(adapter);
        nouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (MonthAuntQueryDataBean.LuckInfoOutputBeanListBean bean : list) {
                    bean.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                Intent intent = new Intent(UseCouponActivity.this, MonthAuntNowOrderActivity.class);
                // Empty strings in both extras tell the caller that no coupon is used. The result
                // code is the same 1 as for a pick.
                intent.putExtra("id", "");
                intent.putExtra("price", "");
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_use_coupon;
    }
}
