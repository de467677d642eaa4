/*
 * Binds a row of up to five sort headers in an activity: text labels, four indicator images and
 * their containers, exposed as public fields so callers can attach click handlers. Callers set the
 * labels, mark the current header with setSelected(), and show or hide each indicator image; the
 * fifth header has no image. Every method relies on init() having found the views, which happens
 * only when the activity is non-null.
 */
package com.alnorix.home.common.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.home.R;

public class CommonSortPanel {

    /**
     * Fields with the same number belong to the same header; only headers 1 to 4 have an image.
     */
    public TextView tv_mode1, tv_mode2, tv_mode3, tv_mode4,tv_mode5;
    public ImageView iv_mode1, iv_mode2, iv_mode3, iv_mode4;
    public LinearLayout ll_mode1, ll_mode2, ll_mode3, ll_mode4,ll_mode5;
    private Activity act;
    public boolean slf = false;

    public CommonSortPanel(Activity act) {
        this.act = act;
        if (act != null) {
            init();
        }
    }

    private void init() {
        tv_mode1 = act.findViewById(R.id.tv_mode1);
        tv_mode2 = act.findViewById(R.id.tv_mode2);
        tv_mode3 = act.findViewById(R.id.tv_mode3);
        tv_mode4 = act.findViewById(R.id.tv_mode4);
        tv_mode5 = act.findViewById(R.id.tv_mode5);

        iv_mode1 = act.findViewById(R.id.iv_mode1);
        iv_mode2 = act.findViewById(R.id.iv_mode2);
        iv_mode3 = act.findViewById(R.id.iv_mode3);
        iv_mode4 = act.findViewById(R.id.iv_mode4);

        ll_mode1 = act.findViewById(R.id.ll_mode1);
        ll_mode2 = act.findViewById(R.id.ll_mode2);
        ll_mode3 = act.findViewById(R.id.ll_mode3);
        ll_mode4 = act.findViewById(R.id.ll_mode4);
        ll_mode5 = act.findViewById(R.id.ll_mode5);
    }

    /**
     * The label setters write straight to the views and need the panel to have been built with a
     * non-null activity.
     */
    public void setmode1Text(String m1) {
        tv_mode1.setText(m1);
    }

    public void setmode2Text(String m2) {
        tv_mode2.setText(m2);
    }


    public void setmode3Text(String m3) {
        tv_mode3.setText(m3);
    }

    public void setmode4Text(String m4) {
        tv_mode4.setText(m4);
    }

    public void setmode5Text(String m5) {tv_mode5.setText(m5);}

    /**
     * pos is zero-based: 0 colours tv_mode1 with black_7 and the rest with black_8. Case 3 gives
     * black_7 to both tv_mode4 and tv_mode5, so those two headers are highlighted together. Any
     * pos outside 0 to 3 leaves all colours unchanged.
     */
    public void setSelected(int pos) {
        switch (pos) {
            case 0:
                tv_mode1.setTextColor(act.getResources().getColor(R.color.black_7));
                tv_mode2.setTextColor(act.getResources().getColor(R.color.black_8));
                tv_mode3.setTextColor(act.getResources().getColor(R.color.black_8));
                tv_mode4.setTextColor(act.getResources().getColor(R.color.black_8));
                tv_mode5.setTextColor(act.getResources().getColor(R.color.black_8));
                break;
            case 1:
                tv_mode1.setTextColor(act.getResources().getColor(R.color.black_8));
                tv_mode2.setTextColor(act.getResources().getColor(R.color.black_7));
                tv_mode3.setTextColor(act.getResources().getColor(R.color.black_8));
                tv_mode4.setTextColor(act.getResources().getColor(R.color.black_8));
                tv_mode5.setTextColor(act.getResources().getColor(R.color.black_8));
                break;
            case 2:
                tv_mode1.setTextColor(act.getResources().getColor(R.color.black_8));
                tv_mode2.setTextColor(act.getResources().getColor(R.color.black_8));
                tv_mode3.setTextColor(act.getResources().getColor(R.color.black_7));
                tv_mode4.setTextColor(act.getResources().getColor(R.color.black_8));
                tv_mode5.setTextColor(act.getResources().getColor(R.color.black_8));
                break;
            case 3:
                tv_mode1.setTextColor(act.getResources().getColor(R.color.black_8));
                tv_mode2.setTextColor(act.getResources().getColor(R.color.black_8));
                tv_mode3.setTextColor(act.getResources().getColor(R.color.black_8));
                tv_mode4.setTextColor(act.getResources().getColor(R.color.black_7));
                tv_mode5.setTextColor(act.getResources().getColor(R.color.black_7));
                break;
        }
    }

    /**
     * The setmodeNshow methods switch between VISIBLE and GONE, so a hidden image takes no space
     * in the row.
     */
    public void setmode1show(boolean show) {
        if (show) {
            iv_mode1.setVisibility(View.VISIBLE);
        } else {
            iv_mode1.setVisibility(View.GONE);
        }
    }

    public void setmode2show(boolean show) {
        if (show) {
            iv_mode2.setVisibility(View.VISIBLE);
        } else {
            iv_mode2.setVisibility(View.GONE);
        }
    }

    public void setmode3show(boolean show) {
        if (show) {
            iv_mode3.setVisibility(View.VISIBLE);
        } else {
            iv_mode3.setVisibility(View.GONE);
        }
    }

    public void setmode4show(boolean show) {
        if (show) {
            iv_mode4.setVisibility(View.VISIBLE);
        } else {
            iv_mode4.setVisibility(View.GONE);
        }
    }
}
