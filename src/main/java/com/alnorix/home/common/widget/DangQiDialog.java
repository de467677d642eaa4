/*
 * Shows a dialog with a calendar of occupied schedule dates, titled for one of two kinds of
 * caregiver. The constructor passes the list straight to the calendar view and builds the whole
 * dialog. The close icon does nothing until the caller supplies a listener through
 * setCloseLinister().
 */
package com.alnorix.home.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.calenderview.CalendarInfo;
import com.alnorix.home.common.widget.calenderview.CirclePointCalendarView;

import java.util.List;

public class DangQiDialog extends Dialog {

    private ImageView iv_close;
    private Context context;
    private TextView title, tip;
    private int type;
    private CirclePointCalendarView calendarView;
    private List<CalendarInfo> calendarInfos;

    /**
     * A yueyunOrYuer of 0 picks the 月嫂 title and tip; any other value picks the 育儿嫂 ones.
     */
    public DangQiDialog(Context c,List<CalendarInfo> list, int yueyunOrYuer) {
        super(c);
        this.context = c;
        this.type = yueyunOrYuer;
        this.calendarInfos = list;
        setDialog();
    }

    private void setDialog() {
        // The title feature has to be removed before setContentView(), so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_dangqi, null);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        title = view.findViewById(R.id.title);
        tip = view.findViewById(R.id.tip);
        iv_close = view.findViewById(R.id.iv_close);
        calendarView = view.findViewById(R.id.cv_calender);

        calendarView.setCalendarInfos(calendarInfos);

        super.setContentView(view);

        if (type == 0){
            title.setText("·月嫂档期·");
            tip.setText("月嫂档期已占用");
        }else{
            title.setText("·育儿嫂档期·");
            tip.setText("育儿嫂档期已占用");
        }
    }

    /**
     * The dialog never dismisses itself on close; the given listener must call dismiss() if that
     * is wanted.
     */
    public void setCloseLinister(View.OnClickListener onClickListener) {
        iv_close.setOnClickListener(onClickListener);
    }
}
