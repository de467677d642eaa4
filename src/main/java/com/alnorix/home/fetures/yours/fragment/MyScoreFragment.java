/*
 * Shows a vertical list of ScoreListBean rows in the RecyclerView bound to review. initView builds
 * the list from five default-constructed beans. It gives the list to MyScoreFragmentAdapter and
 * adds an RVItemDecoration, both created with the Context passed to newInstance rather than the
 * attached activity.
 */
package com.alnorix.home.fetures.yours.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.fragment.BaseFragment;
import com.alnorix.home.common.main.IFragment;
import com.alnorix.home.common.widget.RVItemDecoration;
import com.alnorix.home.fetures.yours.adapter.MyScoreFragmentAdapter;
import com.alnorix.home.fetures.yours.bean.ScoreListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分
 */
public class MyScoreFragment extends BaseFragment implements IFragment {
    @BindView(R.id.review)
    RecyclerView review;
    private MyScoreFragmentAdapter adapter;
    private List<ScoreListBean> list;
    /**
     * Set only by newInstance; a fragment built through the no-argument constructor keeps it null,
     * and initView passes it on unchanged.
     */
    private Context mContext;

    public MyScoreFragment() {
        // Required empty public constructor
    }

    public static MyScoreFragment newInstance(Context context, String param1, String param2) {
        MyScoreFragment fragment = new MyScoreFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        // The context is kept on the instance, not in the arguments Bundle.
        fragment.mContext = context;
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_my_score;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View rootView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With a fixed size, item changes skip re-measuring the RecyclerView; with nested
        // scrolling off, scrolling is left to an enclosing scrolling parent.
        review.setHasFixedSize(true);
        review.setNestedScrollingEnabled(false);
        review.setLayoutManager(linearLayoutManager);
        // A new list is built each time initView runs, so the five entries never pile up.
        list = new ArrayList<>();
        list.add(new ScoreListBean());
        list.add(new ScoreListBean());
        list.add(new ScoreListBean());
        list.add(new ScoreListBean());
        list.add(new ScoreListBean());
        adapter = new MyScoreFragmentAdapter(mContext, list);
        review.addItemDecoration(new RVItemDecoration(mContext, 0));
        review.setAdapter(adapter);

    }

    /**
     * Only delegates to the base class; a change of visibility starts no loading here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

}
