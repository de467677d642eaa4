/*
 * Shows one row per baby entry with a birth date and a sex label, and lets the user change either
 * value in place. Tapping the date area opens a date picker seeded with today's date, and tapping
 * the sex area opens a selection dialog. Each choice updates both the row's text and the matching
 * list entry. After a dialog is shown, the shared click handler passes the row position to an
 * optional outer listener. getList then returns only the entries with both fields filled.
 */
package com.alnorix.home.fetures.home.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.BabySexSelectDialog;
import com.alnorix.home.fetures.home.bean.MotherAndBabyBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ClassNowJoinAdapter extends RecyclerView.Adapter {
    /**
     * The pickers edit these entries in place, so any holder of the same list reference sees the
     * new dob and sex values.
     */
    public List<MotherAndBabyBean.BabyInfoListBean> list;
    private Context mcontext;
    private Calendar calendar;
    /**
     * Today's date, read again on each date tap to seed the picker.
     */
    private int year, month, day;
    /**
     * The latest sex dialog; its button handlers dismiss whatever this field holds when they run.
     */
    private BabySexSelectDialog dialog;
    private OnItemDateClickListener onItemDateClickListener;

    public void setOnItemDateClickListener(OnItemDateClickListener onItemDateClickListener) {
        this.onItemDateClickListener = onItemDateClickListener;
    }

    private OnItemSexClickListener onItemSexClickListener;

    public void setOnItemSexClickListener(OnItemSexClickListener onItemSexClickListener) {
        this.onItemSexClickListener = onItemSexClickListener;
    }

    public ClassNowJoinAdapter(List<MotherAndBabyBean.BabyInfoListBean> list, Context mcontext) {
        this.list = list;
        this.mcontext = mcontext;
        initListener();
    }

    /**
     * Both instances share onClick(View), which picks the dialog by the clicked view's id; they
     * differ only in which outer listener receives the position.
     */
    private OnClickListener onClickListener1, onClickListener2;


    /**
     * Runs from the constructor, before any holder exists, so onCreateViewHolder never attaches a
     * null handler. The outer listeners are read at click time, so they may be set after
     * construction.
     */
    private void initListener() {
        onClickListener1 = new OnClickListener() {
            @Override
            public void onClick(int position) {
               if (onItemDateClickListener!=null){
                   onItemDateClickListener.onItemDateClick(position);
               }
            }
        };
        onClickListener2 = new OnClickListener() {
            @Override
            public void onClick(int position) {
              if (onItemSexClickListener!=null){
                  onItemSexClickListener.onItemSexClick(position);
              }
            }
        };
    }

    /**
     * Builds a new list and keeps the source list unchanged. For example, an entry with dob
     * "20200101" and sex "1" is kept, while one with dob "" and sex "0" is dropped.
     */
    public List<MotherAndBabyBean.BabyInfoListBean> getList() {
        List<MotherAndBabyBean.BabyInfoListBean> mlist = new ArrayList<>();

        for (MotherAndBabyBean.BabyInfoListBean bean : list) {
            if (!bean.getDob().equals("") && !bean.getSex().equals("")) {
                mlist.add(bean);
            }
        }
        return mlist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.classnowjoin_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The holder is stored as the tag so the shared click handler can recover it from
        // whichever view was tapped.
        viewHolder.rl_date.setTag(viewHolder);
        viewHolder.rl_sex.setTag(viewHolder);
        viewHolder.rl_date.setOnClickListener(onClickListener1);
        viewHolder.rl_sex.setOnClickListener(onClickListener2);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.date.setText(formatDob(list.get(position).getDob()));
        // Sex code "0" shows 小公主, "1" shows 小王子, and any other code shows empty text.
        viewHolder.sex.setText(list.get(position).getSex().equals("0")?"小公主":list.get(position).getSex().equals("1")?"小王子":"");
    }

    private String formatDob(String dob) {
        // For example, "20200315" becomes "2020/03/15". Null and any string that is not exactly
        // eight digits are returned unchanged.
        if (dob != null && dob.matches("\\d{8}")) {
            return dob.substring(0, 4) + "/" + dob.substring(4, 6) + "/" + dob.substring(6);
        }
        return dob;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_date)
        RelativeLayout rl_date;
        @BindView(R.id.rl_sex)
        RelativeLayout rl_sex;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.sex)
        TextView sex;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            final ViewHolder holder = (ViewHolder) view.getTag();
            // The dialog is chosen by the clicked view's id, not by which listener instance
            // received the click.
            if (view.getId() == holder.rl_date.getId()) {
                calendar = Calendar.getInstance();

                year = (calendar.get(Calendar.YEAR));
                // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects.
                month = (calendar.get(Calendar.MONTH));
                day = calendar.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(mcontext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                        // i1 is the zero-based month, so 1 is added, and months or days below 10
                        // get a leading zero. For example, 2021, i1=2, i2=5 shows "2021/03/05" and
                        // stores "20210305". formatDob turns the stored value back into the same
                        // text.
                        String date = i + "/" + (i1 + 1 > 9 ? (i1 + 1) : "0" + (i1 + 1)) + "/" + (i2 > 9 ? i2 : "0" + i2);
                        String date1 = i + "" + (i1 + 1 > 9 ? (i1 + 1) : "0" + (i1 + 1))  + "" + (i2 > 9 ? i2 : "0" + i2);
                        holder.date.setText(date);
                        // The position is read when the date is set, not when the dialog opened,
                        // so the write follows the row if items moved in between.
                        list.get(holder.getAdapterPosition()).setDob(date1);
                    }
                }, year, month, day).show();
            } else if (view.getId() == holder.rl_sex.getId()) {
                dialog = new BabySexSelectDialog(mcontext);
                dialog.setOnManListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        holder.sex.setText("小王子");
                        // Code "1" pairs with the 小王子 label, matching the mapping used in
                        // onBindViewHolder.
                        list.get(holder.getAdapterPosition()).setSex("1");
                    }
                });
                dialog.setOnWomanListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        holder.sex.setText("小公主");
                        // Code "0" pairs with the 小公主 label, matching onBindViewHolder.
                        list.get(holder.getAdapterPosition()).setSex("0");
                    }
                });
                dialog.show();

            }
            // Dialog.show returns at once, so this runs before the user picks anything. The outer
            // listener learns the position but not the new value.
            onClick(holder.getAdapterPosition());
        }

        public abstract void onClick(int position);
    }

    /**
     * Notified with the adapter position after a date row's picker has been shown.
     */
    public interface OnItemDateClickListener {
        void onItemDateClick(int adapterPosition);
    }
    /**
     * Notified with the adapter position after a sex row's dialog has been shown.
     */
    public interface OnItemSexClickListener {
        void onItemSexClick(int adapterPosition);
    }
}
