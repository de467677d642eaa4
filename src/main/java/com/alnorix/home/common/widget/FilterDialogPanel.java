/*
 * Wires up a filter panel that already sits in an activity's layout. It looks up the panel's views
 * by id, fills two four-column grids from a MonthAuntConfigBean, and keeps an age bracket, a
 * region code and a start/end date pair in its own fields. The grade and specialty choices are
 * read back from the selected flags on the bean's list entries, and both reset paths clear those
 * flags. The sure button passes only when the two dates are both set or both empty, and then calls
 * OnSureClickListener. After that, the getters return each choice as a string, with "" meaning no
 * filter.
 */
package com.alnorix.home.common.widget;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.fetures.home.adapter.MonthAuntGradeAdapter;
import com.alnorix.home.fetures.home.adapter.MonthAuntTeChangAdapter;
import com.alnorix.home.fetures.home.bean.MonthAuntConfigBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FilterDialogPanel {
    public RelativeLayout ll_dialog;

    public View view;

    public TextView reset, signtype, addressmonthaunt, sure, areaaddress, start, end;

    public RecyclerView itemreview, itemreview2;

    private MonthAuntConfigBean bean;
    private MonthAuntGradeAdapter adapter;
    private OnSureClickListener onSureClickListener;

    private Calendar calendar;  //通过Calendar获取系统时间

    /**
     * Today's date, captured once in init. Both date pickers open on it, with the month zero-based
     * as Calendar returns it.
     */
    private int year;
    private int month;
    private int day;
    private Activity act;

    /**
     * 0 uses getDispGradeList and its labels; any other value uses getBabyCareDispComboList. init,
     * getGradeString and clearAll all branch on it the same way.
     */
    private int type;

    private MonthAuntTeChangAdapter teChangAdapter;

    /**
     * Region id of the picked native-place entry. It is empty at start, after a reset, and when
     * the leading '全部' entry is picked.
     */
    private String areacode = "";

    /**
     * Static, so every panel instance shares one list. Each init clears and refills it, and the
     * age listeners index it 0 to 3 in the same order as a1 to a4.
     */
    static final List<Item> datas = new ArrayList<>();
    private Item selectAge;//选中的年龄段

    /**
     * When ObjectUtils reports selectAge empty (null before any age view is tapped), it returns a
     * fresh '不限' item with the same fields as datas entry 0, so callers never get null.
     */
    public Item getSelectAge() {
        if (ObjectUtils.isEmpty(selectAge)) {
            return new Item("不限", "", "");
        }
        return selectAge;
    }

    private TextView a1, a2, a3, a4;

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public interface OnSureClickListener {
        void onSureClick();
    }

    /**
     * init runs only with a non-null activity; otherwise every view field stays null. init also
     * reads the bean's lists right away, so bean must already be filled.
     */
    public FilterDialogPanel(Activity act, MonthAuntConfigBean bean, int type) {
        this.act = act;
        this.bean = bean;
        this.type = type;
        if (act != null)
            init();
    }

    /**
     * Must run after the activity's content view is set, because every view here is found by id in
     * that activity.
     */
    private void init() {
        datas.clear();
        datas.add(new Item("不限", "", ""));
        datas.add(new Item("30岁以下", "", "30"));
        datas.add(new Item("30~40岁", "30", "40"));
        datas.add(new Item("40岁以上", "40", ""));

        a1 = act.findViewById(R.id.a1);
        a2 = act.findViewById(R.id.a2);
        a3 = act.findViewById(R.id.a3);
        a4 = act.findViewById(R.id.a4);

        // Each age listener walks this array: it paints the tapped view red and resets the other
        // three to white, so exactly one bracket looks selected.
        final TextView[] textViews = {a1, a2, a3, a4};

        // a1 to a4 map to datas entries 0 to 3; for example, tapping a3 stores the '30~40岁' item
        // in selectAge.
        a1.setOnClickListener((v) -> {
            for (TextView textView : textViews) {
                if (textView.equals(a1)) {
                    selectAge = datas.get(0);
                    textView.setBackgroundResource(R.drawable.bg_red_circular);
                    textView.setTextColor(v.getContext().getResources().getColor(R.color.red_12));
                } else {
                    textView.setBackgroundResource(R.drawable.bg_white_circular_1);
                    textView.setTextColor(v.getContext().getResources().getColor(R.color.black_7));
                }
            }
        });
        a2.setOnClickListener((v) -> {
            for (TextView textView : textViews) {
                if (textView.equals(a2)) {
                    selectAge = datas.get(1);
                    textView.setBackgroundResource(R.drawable.bg_red_circular);
                    textView.setTextColor(v.getContext().getResources().getColor(R.color.red_12));
                } else {
                    textView.setBackgroundResource(R.drawable.bg_white_circular_1);
                    textView.setTextColor(v.getContext().getResources().getColor(R.color.black_7));
                }
            }
        });
        a3.setOnClickListener((v) -> {
            for (TextView textView : textViews) {
                if (textView.equals(a3)) {
                    selectAge = datas.get(2);
                    textView.setBackgroundResource(R.drawable.bg_red_circular);
                    textView.setTextColor(v.getContext().getResources().getColor(R.color.red_12));
                } else {
                    textView.setBackgroundResource(R.drawable.bg_white_circular_1);
                    textView.setTextColor(v.getContext().getResources().getColor(R.color.black_7));
                }
            }
        });
        a4.setOnClickListener((v) -> {
            for (TextView textView : textViews) {
                if (textView.equals(a4)) {
                    selectAge = datas.get(3);
                    textView.setBackgroundResource(R.drawable.bg_red_circular);
                    textView.setTextColor(v.getContext().getResources().getColor(R.color.red_12));
                } else {
                    textView.setBackgroundResource(R.drawable.bg_white_circular_1);
                    textView.setTextColor(v.getContext().getResources().getColor(R.color.black_7));
                }
            }
        });


        // These ids must exist in the activity's current layout; a missing one leaves its field
        // null.
        ll_dialog = act.findViewById(R.id.ll_dialog);
        view = act.findViewById(R.id.view);
        reset = act.findViewById(R.id.reset);
        signtype = act.findViewById(R.id.signtype);
        addressmonthaunt = act.findViewById(R.id.addressmonthaunt);
        sure = act.findViewById(R.id.sure);
        areaaddress = act.findViewById(R.id.areaaddress);
        start = act.findViewById(R.id.start);
        end = act.findViewById(R.id.end);
        itemreview = act.findViewById(R.id.itemreview);
        itemreview2 = act.findViewById(R.id.itemreview2);

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // Four items per row. Nested scrolling is turned off so the grids do not take drags from
        // an enclosing scroll container.
        GridLayoutManager manager = new GridLayoutManager(act, 4);
        manager.setAutoMeasureEnabled(true);
        itemreview.setLayoutManager(manager);
        itemreview.setNestedScrollingEnabled(false);

        GridLayoutManager manager2 = new GridLayoutManager(act, 4);
        manager2.setAutoMeasureEnabled(true);
        itemreview2.setLayoutManager(manager2);
        itemreview2.setNestedScrollingEnabled(false);
        reset.setOnClickListener(onClickListener);
        sure.setOnClickListener(onClickListener);
        areaaddress.setOnClickListener(onClickListener);
        start.setOnClickListener(onClickListener);
        end.setOnClickListener(onClickListener);

        // The grade adapter and the two header labels follow type, so the grid shows the list that
        // getGradeString later reads.
        if (type == 0) {
            signtype.setText("月嫂级别");
            addressmonthaunt.setText("月嫂籍贯");
            adapter = new MonthAuntGradeAdapter(act, bean.getDispGradeList());

        } else {
            signtype.setText("育儿嫂级别");
            addressmonthaunt.setText("育儿嫂籍贯");
            adapter = new MonthAuntGradeAdapter(act, bean.getBabyCareDispComboList());
        }
        itemreview.setAdapter(adapter);
        // The specialty grid uses the same list whatever the type.
        teChangAdapter = new MonthAuntTeChangAdapter(act, bean.getTranSpeciComboList());
        itemreview2.setAdapter(teChangAdapter);


    }

    /**
     * One handler for reset, sure, the region field and both date fields, dispatched by view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.reset:
                    // Clears both grade lists whatever the type, unlike clearAll, which clears
                    // only the list matching type. It also restores the region label to '全部'.
                    for (MonthAuntConfigBean.DispGradeListBean bean1 : bean.getDispGradeList()) {
                        bean1.setSelected(false);
                    }
                    for (MonthAuntConfigBean.DispGradeListBean bean1 : bean.getBabyCareDispComboList()) {
                        bean1.setSelected(false);
                    }
                    adapter.notifyDataSetChanged();

                    for (MonthAuntConfigBean.TranSpeciComboListBean bean1 : bean.getTranSpeciComboList()) {
                        bean1.setSelected(false);
                    }
                    teChangAdapter.notifyDataSetChanged();

                    areacode = "";
                    areaaddress.setText("全部");
                    start.setText("");
                    end.setText("");
                    break;
                case R.id.sure:

                    // If exactly one date is filled, a toast is shown and no callback is made.
                    // Both filled or both empty goes on to the listener.
                    if (!(start.getText().toString().equals("")) && end.getText().toString().equals("")) {
                        ToastUtils.with(act).show("请填写结束时间");
                    } else if (!(end.getText().toString().equals("")) && start.getText().toString().equals("")) {
                        ToastUtils.with(act).show("请填写开始时间");
                    } else {
                        if (onSureClickListener != null) {
                            onSureClickListener.onSureClick();
                        }
                    }
                    break;
                case R.id.areaaddress:
                    selectCateClick(v);
                    break;
                case R.id.start:
                    new DatePickerDialog(act, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                            // Builds yyyy-MM-dd by hand: it adds one to the zero-based month and
                            // zero-pads month and day, so month index 2 and day 7 give '-03-07'.
                            String dateString = i + "-" + ((i1 + 1) > 9 ? (i1 + 1) : "0" + (i1 + 1)) + "-" + (i2 > 9 ? i2 : "0" + i2);
                            long millionSeconds = 0, millionSecondsNow = 0;
                            try {
                                millionSeconds = sdf1.parse(dateString).getTime();
                                // Compares only when end holds a real date, not empty and not the
                                // placeholder. A start later than end shows a toast and returns
                                // without setting the text.
                                if (!(end.getText().toString().equals("")) && !(end.getText().toString().equals("选择结束时间"))) {
                                    if (millionSeconds > sdf1.parse(end.getText().toString()).getTime()) {
                                        ToastUtils.with(act).show("开始时间不能大于结束时间");
                                        return;
                                    }
                                }
                                // Formatting now and parsing it back drops the time of day. The
                                // check below therefore compares against today's midnight, and
                                // picking today is accepted.
                                millionSecondsNow = sdf1.parse(sdf1.format(new Date(System.currentTimeMillis()))).getTime();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A start before today is refused with a toast; the field keeps its
                            // previous text.
                            if (millionSeconds < millionSecondsNow) {
                                ToastUtils.with(act).show("开始时间不能小于今天");
                            } else {
                                start.setText(dateString);
                            }
                        }
                    }, year, month, day).show();
                    break;
                case R.id.end:
                    new DatePickerDialog(act, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                            String dateString = i + "-" + ((i1 + 1) > 9 ? (i1 + 1) : "0" + (i1 + 1)) + "-" + (i2 > 9 ? i2 : "0" + i2);
                            long millionSeconds = 0, millionSecondsNow = 0;
                            try {
                                millionSeconds = sdf1.parse(dateString).getTime();
                                // Mirrors the start picker: the end must not come before a real
                                // start date, and must not be before today.
                                if (!(start.getText().toString().equals("")) && !(start.getText().toString().equals("选择开始时间"))) {
                                    if (millionSeconds < sdf1.parse(start.getText().toString()).getTime()) {
                                        ToastUtils.with(act).show("结束时间不能小于开始时间");
                                        return;
                                    }
                                }
                                millionSecondsNow = sdf1.parse(sdf1.format(new Date(System.currentTimeMillis()))).getTime();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (millionSeconds < millionSecondsNow) {
                                ToastUtils.with(act).show("结束时间不能小于今天");
                            } else {
                                end.setText(dateString);
                            }
                        }
                    }, year, month, day).show();
                    break;

            }
        }
    };

    /**
     * Returns null when the bean has no native-place list or the list is empty. Otherwise it
     * returns a leading '全部' item with an empty region id, then one item per entry carrying that
     * entry's name and code.
     */
    public List<Item> initCates(MonthAuntConfigBean bean) {

        // 一级目录列表
        List<Item> items = null;
        List<MonthAuntConfigBean.MmatronNativeComboListBean> mmatronNativeComboList = bean.getMmatronNativeComboList();
        if (mmatronNativeComboList != null && mmatronNativeComboList.size() > 0) {
            items = new ArrayList<>();
            Item item = new Item();
            item.setName("全部");
            item.setRegionId("");
            items.add(item);
            for (MonthAuntConfigBean.MmatronNativeComboListBean comboListBean : mmatronNativeComboList) {
                Item vo = new Item();
                vo.setName(comboListBean.getName());
                vo.setRegionId(comboListBean.getCode());
                items.add(vo);
            }
        }
        return items;
    }


    public void selectCateClick(View view) {


        // Rebuilt on every click. This local list shadows the static age list, and the picker's
        // position indexes straight into it, so position 0 yields the empty all-regions code.
        List<Item> datas = initCates(bean);
        PickView mPickView;
        mPickView = new PickView(act);
        mPickView.setPickerView(datas, PickView.Style.SINGLE);

        mPickView.setShowSelectedTextView(true);
        mPickView.setOnSelectListener(new PickView.OnSelectListener() {
            @Override
            public void OnSelectItemClick(View pickView, int[] position, String titles) {
                // The label shows the title string the picker passes back; the code comes from the
                // first selected index.
                areaaddress.setText(titles);
                areacode = datas.get(position[0]).getRegionId();
            }
        });
        mPickView.show();
    }

    /**
     * Joins the codes of selected entries with commas in list order. For example, selected codes A
     * and C give 'A,C'; with nothing selected the result is "".
     */
    public String getGradeString() {

        String code = "";

        if (type == 0) {
            for (MonthAuntConfigBean.DispGradeListBean bean1 : bean.getDispGradeList()) {
                if (bean1.isSelected()) {
                    if (code.equals("")) {
                        code = bean1.getCode();
                    } else {
                        code += ("," + bean1.getCode());
                    }
                }
            }
        } else {
            for (MonthAuntConfigBean.DispGradeListBean bean1 : bean.getBabyCareDispComboList()) {
                if (bean1.isSelected()) {
                    if (code.equals("")) {
                        code = bean1.getCode();
                    } else {
                        code += ("," + bean1.getCode());
                    }
                }
            }
        }


        return code;
    }

    /**
     * The same comma join over the specialty list, independent of type.
     */
    public String getTeChangString() {

        String code = "";

        for (MonthAuntConfigBean.TranSpeciComboListBean bean1 : bean.getTranSpeciComboList()) {
            if (bean1.isSelected()) {
                if (code.equals("")) {
                    code = bean1.getCode();
                } else {
                    code += ("," + bean1.getCode());
                }
            }
        }

        return code;
    }

    /**
     * Empty when no region has been picked or the '全部' entry was picked.
     */
    public String getAreaCodeString() {
        return areacode;
    }

    /**
     * Treats the placeholder text as no date. Reset and clearAll set the field to "", which is
     * returned as it is.
     */
    public String getStartString() {
        if (start.getText().toString().equals("选择开始时间")) {
            return "";
        } else {
            return start.getText().toString();
        }
    }

    public String getEndString() {
        if (end.getText().toString().equals("选择结束时间")) {
            return "";
        } else {
            return end.getText().toString();
        }
    }

    /**
     * Unlike the reset button, this clears only the grade list for the current type and leaves the
     * region label text unchanged.
     */
    public void clearAll() {
        if (type == 0) {
            for (MonthAuntConfigBean.DispGradeListBean bean1 : bean.getDispGradeList()) {
                bean1.setSelected(false);
            }
        } else {
            for (MonthAuntConfigBean.DispGradeListBean bean1 : bean.getBabyCareDispComboList()) {
                bean1.setSelected(false);
            }
        }
        for (MonthAuntConfigBean.TranSpeciComboListBean bean1 : bean.getTranSpeciComboList()) {
            bean1.setSelected(false);
        }
        areacode = "";
        start.setText("");
        end.setText("");

        // The adapters are notified after the flags change so the grids redraw in the cleared
        // state.
        adapter.notifyDataSetChanged();
        teChangAdapter.notifyDataSetChanged();
    }

    /**
     * INVISIBLE rather than GONE, so both views keep their layout space while hidden.
     */
    public void setBackgroundVisible(boolean show) {
        if (show) {
            ll_dialog.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        } else {
            ll_dialog.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * True only when both the panel and the companion view are VISIBLE.
     */
    public boolean getBackgroundVisible() {
        return ll_dialog.getVisibility() == View.VISIBLE && view.getVisibility() == View.VISIBLE;
    }
}
