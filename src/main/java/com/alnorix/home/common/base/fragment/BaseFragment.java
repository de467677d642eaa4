package com.alnorix.home.common.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments. onCreateView inflates getResourceId() and binds the views
 * (ButterKnife finds the fragment's *_ViewBinding). setTitle(), initView(view) and initData() run
 * from onViewCreated, i.e. after a subclass's own onCreateView has returned (the home fragments
 * override it and bind again).
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mActivity;

    private Toast toast;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle();
        initView(view);
        initData();
    }

    /**
     * The layout of the fragment.
     */
    public abstract int getResourceId();

    /**
     * Sets the title bar of the fragment, if it has one.
     */
    public abstract void setTitle();

    /**
     * Runs once the layout is inflated and bound.
     */
    public abstract void initView(View view);

    /**
     * Runs after initView; loads what the fragment shows.
     */
    protected void initData() {
    }

    /**
     * Shows a short toast; a newer message replaces the one still on screen.
     */
    public void show(String msg) {
        if (msg == null || mActivity == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(mActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * null becomes "".
     */
    public String dealNullString(String s) {
        return s == null ? "" : s;
    }

    public boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
