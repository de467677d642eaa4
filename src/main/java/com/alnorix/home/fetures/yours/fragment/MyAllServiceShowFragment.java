/*
 * Shows a list handed in through the arguments, and opens a detail screen when a row of the right
 * kind is tapped. newInstance stores the list as a Serializable. initView reads it back and gives
 * it to MyAllServiceShowFragmentAdapter in a vertical RecyclerView. The fragment itself is the
 * adapter's click listener.
 */
package com.alnorix.home.fetures.yours.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.fragment.BaseFragment;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.yours.adapter.MyAllServiceShowFragmentAdapter;
import com.alnorix.home.fetures.yours.bean.MyAllServiceListBean;

import java.util.ArrayList;

/**
 * 我的全部服务
 */
public class MyAllServiceShowFragment extends BaseFragment implements MyAllServiceShowFragmentAdapter.OnItemClickListener {

    /**
     * Filled in by MyAllServiceShowFragment_ViewBinding, and must be bound before initView uses
     * it.
     */
    @BindView(R.id.rcview)
    RecyclerView rcview;
    /**
     * Rows of mixed types; only MyAllServiceListBean entries lead anywhere when tapped.
     */
    private ArrayList<Object> list;
    private MyAllServiceShowFragmentAdapter adapter;

    public MyAllServiceShowFragment() {
        // Required empty public constructor
    }

    @Override
    public void setTitle() {

    }

    public static MyAllServiceShowFragment newInstance(String param1, String param2,
                                                       ArrayList<Object> serviceList) {
        MyAllServiceShowFragment fragment = new MyAllServiceShowFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        // The elements must be Serializable too, or writing out the Bundle fails.
        args.putSerializable("list", serviceList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_myallserviceshow;
    }

    @Override
    public void initView(View rootView) {
        // Unchecked cast; list is null if the fragment was created without a list argument.
        list = (ArrayList<Object>) getArguments().getSerializable("list");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcview.setLayoutManager(linearLayoutManager);
        adapter = new MyAllServiceShowFragmentAdapter(mActivity, list);
        adapter.setOnItemClickListener(this);
        rcview.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, long itemId) {
        // Taps on elements of any other type do nothing.
        if(list.get(position) instanceof MyAllServiceListBean){
            UIHelper.toAllServiceDetailActivity(mActivity,((MyAllServiceListBean)list.get(position)).getSalesOrderDtlCode());
        }
    }
}
