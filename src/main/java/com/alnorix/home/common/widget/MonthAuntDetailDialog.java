/*
 * Shows a title-less dialog with a transparent window background. A vertical list in the dialog
 * shows the service-city entries passed to the constructor, and a close icon gets its click
 * handler from the caller. The constructor stores the context and list, then builds the whole view
 * at once, so the list and adapter are ready before show() is called. Nothing here dismisses the
 * dialog, so the caller must pass a close handler through setCloseLinister.
 */
package com.alnorix.home.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.alnorix.home.R;
import com.alnorix.home.fetures.home.adapter.MonthAuntDetailDialogAdapter;
import com.alnorix.home.fetures.home.bean.MonthAuntDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MonthAuntDetailDialog extends Dialog {

    private ImageView iv_close;
    private RecyclerView areareview;
    private MonthAuntDetailDialogAdapter adapter;
    private Context context;
    private List<MonthAuntDetailBean.MmatronServCitiesOutputBeanListBean> list;

    public MonthAuntDetailDialog(@NonNull Context context, List<MonthAuntDetailBean.MmatronServCitiesOutputBeanListBean> list) {
        super(context);
        this.context = context;
        this.list = list;
        setDialog();
    }


    private void setDialog() {
        // The title feature must be requested before setContentView runs, or Android throws when
        // the window already has content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background removes the default dialog frame, so only the shape of the
        // inflated layout is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_monthaunt_detail, null);
        areareview = view.findViewById(R.id.areareview);
        iv_close = view.findViewById(R.id.iv_close);
        super.setContentView(view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        areareview.setLayoutManager(linearLayoutManager);
        // A null list is swapped for an empty one, so the adapter always gets a list and the
        // dialog just shows no rows.
        if(list==null)
        {
            list=new ArrayList<>();
        }
        adapter = new MonthAuntDetailDialogAdapter(context,list);
        areareview.setAdapter(adapter);
    }

    /**
     * iv_close is found during construction, so this can be called any time after the constructor
     * returns.
     */
    public void setCloseLinister(View.OnClickListener lintener) {
        iv_close.setOnClickListener(lintener);
    }


}
