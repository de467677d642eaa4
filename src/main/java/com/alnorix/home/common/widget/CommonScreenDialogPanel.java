/*
 * Wraps a filter dialog in an activity: it finds the dialog container, a mask, a four-column grid
 * and the reset and sure buttons, and records the position last tapped in the grid. Callers attach
 * their own handlers to the public reset and sure views, call setlevelSrc() before resetcode(),
 * and read the choice with getcode().
 */
package com.alnorix.home.common.widget;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.home.R;
import com.alnorix.home.common.CommonRepairCodeBean;
import com.alnorix.home.fetures.home.adapter.MonthRepairScreenDialogAdapter;

import java.util.List;

public class CommonScreenDialogPanel {
    public LinearLayout ll_dialog;
    private LinearLayout maskView;
    private RecyclerView review_dialog;
    public TextView reset, sure;
    private MonthRepairScreenDialogAdapter adapter;
    /**
     * -1 means nothing chosen; otherwise it holds the adapter position last tapped.
     */
    private int code = -1;
    private Activity act;

    public CommonScreenDialogPanel(Activity act) {
        this.act = act;
        if (act != null) {
            init();
        }
    }

    private void init() {
        ll_dialog = act.findViewById(R.id.ll_rounceview);
        maskView = act.findViewById(R.id.view);

        review_dialog = act.findViewById(R.id.review_dialog);
        reset = act.findViewById(R.id.reset);
        sure = act.findViewById(R.id.sure);

        // An empty listener still makes the mask clickable, so taps on it are consumed instead of
        // reaching the views behind it.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Only ll_dialog is toggled; the mask's visibility is left as it is.
     */
    public void setShow(boolean show) {
        if (show) {
            ll_dialog.setVisibility(View.VISIBLE);
        } else {
            ll_dialog.setVisibility(View.GONE);
        }
    }

    public void setlevelSrc(List<CommonRepairCodeBean> list) {
        GridLayoutManager layoutManager = new GridLayoutManager(act, 4);
        review_dialog.setLayoutManager(layoutManager);
        adapter = new MonthRepairScreenDialogAdapter(act, list);
        adapter.setOnItemClickListener(new MonthRepairScreenDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                code = position;
            }
        });
        review_dialog.setAdapter(adapter);
    }

    /**
     * adapter is only set by setlevelSrc(), which must run first.
     */
    public void resetcode() {
        code = -1;
        adapter.resetPos();
    }

    public int getcode() {
        return code;
    }
}
