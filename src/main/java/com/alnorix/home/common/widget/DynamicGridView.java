/*
 * Builds grid-like layouts out of nested horizontal LinearLayouts and keeps one tapped cell
 * highlighted. Each public generator first calls initParams, which resets the highlighted-view
 * references, computes the row count and creates the LayoutParams reused by every row, cell and
 * spacer. It then inflates one cell per entry, fills in its text and wires up a single shared
 * click listener. All state is static, so grids built one after another share the row count, the
 * params, the inflater and the selection fields, and building a new grid forgets the previously
 * highlighted views.
 */
package com.alnorix.home.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.CommonUtil;

/**
 * Has only static members; every grid built through it shares the fields below.
 */
public class DynamicGridView {

    /***
     * 生成的Item参数
     */
    private static LinearLayout.LayoutParams layoutParams;
    /**
     * Horizontal spacer params: the width equals the spacing passed to initParams; used before
     * each cell and between neighbouring cells in a row.
     */
    private static LinearLayout.LayoutParams spacingParams_h;
    /**
     * Vertical spacer params: full width, with a height equal to the spacing; added between rows
     * but not after the last one.
     */
    private static LinearLayout.LayoutParams spacingParams_v;
    /**
     * Shared by every cell, whether real or placeholder.
     */
    private static LinearLayout.LayoutParams itemParams;

    /**
     * Recreated from the caller's context on every initParams call and used to inflate all cells
     * of the grid being built.
     */
    private static LayoutInflater inflater;

    private static final String TAG = "DynamicGridView:";

    /**
     * 通用点击接口
     */
    public interface NormalGridItemClick {
        /**
         * Receives the zero-based index into the item array of the tapped cell, taken from the
         * view's tag.
         */
        void setItemClickPosition(int position);
    }

    /**
     * Number of rows the grid being built needs; set by initParams and read by both generator
     * loops.
     */
    private static int row;

    /**
     * 最后点击的Item的引用,主要是为了重置背景色用的
     */
    private static View mLastDayView;
    /**
     * Same role as mLastDayView, but for cells made by GenerateWithMultiGridView.
     */
    private static View mLastMultiDayView;




    /**
     * 初始化一些通用的参数
     *
     * @param context
     * @param count   商品信息数Array
     * @param item_num   一行有几个商品
     * @param spacing   商品之间的间隔
     */
    private static void initParams(Context context, int count, int item_num, int spacing) {
        // Dropping the old references means a click on the new grid never restyles a view from a
        // grid built earlier.
        mLastDayView = null;
        mLastMultiDayView = null;
        inflater = LayoutInflater.from(context);

        /***
         * 防止除不尽的情况
         */
        if (count % item_num == 0) {
            // Ceiling division: for count 7 and item_num 3, 7 % 3 is 1, so row = 7 / 3 + 1 = 3; an
            // item_num of zero throws ArithmeticException at the modulo.
            row = count / item_num;
        } else {
            row = count / item_num + 1;
        }
        CommonUtil.Log('i',TAG+"initParams:row=" + row);

        //row container的params
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //生成view的params
        itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 with WRAP_CONTENT width lets the cells share a row's leftover width equally;
        // gravity centres each cell in the row.
        itemParams.weight = 1.0f;
        itemParams.gravity = Gravity.CENTER;
        spacingParams_h = new LinearLayout.LayoutParams(spacing, ViewGroup.LayoutParams.WRAP_CONTENT);
        spacingParams_v = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing);
    }


    /**
     * 设置TextView的Textcolor
     *
     * @param rootView 父容器
     * @param resource_id 资源id
     * @param color 颜色
     */
    private static void setTextViewColor(View rootView, int resource_id, int color) {
        // Throws if the view lacks this id or if it is not a TextView.
        TextView textView = (TextView) rootView.findViewById(resource_id);
        textView.setTextColor(color);
    }

    /**
     * 设置goodslist TextView的同一个Textcolor
     *
     * @param rootView 父容器
     * @param resource_ids 资源id
     * @param color 颜色
     */
    private static void setTextViewColor(View rootView, int[] resource_ids, int color) {
        // Applies one color to every listed id, so both text lines of a multi-line cell change
        // together.
        for (int resource_id:resource_ids){
            TextView textView = (TextView) rootView.findViewById(resource_id);
            textView.setTextColor(color);
        }
    }

    /**
     * 设置 goodlist TextView的 string
     *
     * @param rootView
     * @param resource_ids  UI层的string控件的资源id
     * @param Array  商品信息，包含item名及金额
     */
    private static void setTextViewString(View rootView, int[] resource_ids, String[] Array) {
        // Only the first two ids and the first two strings are used, so each entry of Array needs
        // at least two strings.
        TextView TextView1 = (TextView) rootView.findViewById(resource_ids[0]);
        TextView TextView2 = (TextView) rootView.findViewById(resource_ids[1]);
        TextView1.setText(Array[0]);
        TextView2.setText(Array[1]);
    }

    /**
     * 设置int的TextView的string
     *
     * @param rootView
     * @param resource_id
     * @param str
     * */
    private static void setTextViewString(View rootView, int resource_id, String str) {
        TextView TextView = (TextView) rootView.findViewById(resource_id);
        TextView.setText(str);
    }

    /**
     * 最后点击的Item的index
     * 主要是为了重置背景色用的
     */
    private static int lastItemIndex = -1;
    /**
     * Together with lastItemIndex, identifies the last selected multi-line cell; initParams does
     * not reset either field, so both survive a rebuild.
     */
    private static int lastRowIndex = -1;

    /**
     * 判断是否是同一个item
     *
     * @param rowIndex
     * @param itemIndex
     * @return true是,false否
     */
    private static boolean isSameItem(int rowIndex, int itemIndex) {
        // True only when both the caller-supplied row index and the cell position match the last
        // click recorded by a multi-line grid.
        return lastRowIndex == rowIndex && lastItemIndex == itemIndex ? true : false;
    }

    /**
     * 生成通用GridView
     *
     * @param context 生成Item的时候用
     * @param onclick 外层加的 onItemClickListener 主要是为了处理外层的逻辑，比如每个Item对应一个分类页面，那只要处理里面的逻辑就好了
     * @param containerView 用于装行layout的layout
     * @param item_num 一行有几个商品
     * @param spacing   商品之间的间隔
     * @param count    商品信息数Array
     * @param Array    商品名和属性
     */
    public static void GenerateGridView(Context context, final NormalGridItemClick onclick, LinearLayout containerView, final int item_num,
                                        int spacing, final int count, final String[] Array) {
        // A null or empty array builds nothing and leaves the shared state untouched; count is not
        // checked against the array, so it must not exceed Array.length.
        if (Array == null || Array.length < 1) {
            return;
        }
        // Must run before the loops, because it sets row, inflater and the params they use.
        initParams(context, count, item_num, spacing);
        /***
         * 统一加的OnClickListener
         */
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the index the cell got when it was added; placeholders carry no tag,
                // but they are disabled, so they do not deliver clicks.
                int pos = (int) v.getTag();
                // Restores the previous cell's unselected background and text color; on the first
                // click there is nothing to restore.
                if (mLastDayView != null) {
                    mLastDayView.setBackgroundResource(R.drawable.green_btn_disable_bg);
                    //设置item里的 textView颜色
                    setTextViewColor(mLastDayView, R.id.tv_item_string, Color.parseColor("#159695"));

                }
                mLastDayView = v;
                mLastDayView.setBackgroundResource(R.drawable.green_btn_enable_bg);
                setTextViewColor(mLastDayView, R.id.tv_item_string, Color.parseColor("#ffffff"));
                // Only lastItemIndex changes here; lastRowIndex keeps whatever a multi-line grid
                // last wrote.
                lastItemIndex = pos;
                // Notifies the caller after restyling, once per tap, including repeat taps on the
                // same cell.
                onclick.setItemClickPosition(pos);
            }
        };

        // Each row is a centred horizontal LinearLayout appended to containerView in order,
        // alternating with vertical spacers.
        for (int j = 0; j < row; j++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setGravity(Gravity.CENTER);
            rowLayout.setLayoutParams(layoutParams);
            containerView.addView(rowLayout);
            for (int i = 0; i < item_num; i++) {
                // Row-major index: with item_num 3, row 1 and column 2 give pos 5.
                int pos = j * item_num + i;
                // A real cell gets a leading spacer and, unless it is in the last column, a
                // trailing one, so a full three-column row reads spacer, cell, spacer, spacer,
                // cell, spacer, spacer, cell.
                if (pos < count) {
                    LinearLayout leadingSpacing = new LinearLayout(context);
                    leadingSpacing.setLayoutParams(spacingParams_h);
                    rowLayout.addView(leadingSpacing);
                    View view = inflater.inflate(R.layout.common_grid_item, null);
                    view.setLayoutParams(itemParams);
                    view.setOnClickListener(onClickListener);
                    view.setTag(pos);
                    rowLayout.addView(view);
                    setTextViewString(view, R.id.tv_item_string, Array[pos]);
                    if (i < item_num - 1) {
                        LinearLayout trailingSpacing = new LinearLayout(context);
                        trailingSpacing.setLayoutParams(spacingParams_h);
                        rowLayout.addView(trailingSpacing);
                    }
                } else {
                    // At the first empty slot of the last row, invisible placeholders fill the
                    // remaining columns so the real cells keep their full-row width; for count 7
                    // and item_num 3, pos 7 gives 3 - 1 = 2 placeholders, and break ends the row.
                    // Placeholders get no spacers.
                    for (int k = 0; k < item_num - (pos % item_num); k++) {
                        //占位，不显示
                        View view = inflater.inflate(R.layout.common_grid_item, null);
                        view.setLayoutParams(itemParams);
                        view.setOnClickListener(onClickListener);
                        view.setBackgroundColor(Color.TRANSPARENT);
                        view.setEnabled(false);
                        rowLayout.addView(view);
                        // INVISIBLE, unlike GONE, keeps the placeholder taking up its share of the
                        // row.
                        view.setVisibility(View.INVISIBLE);
                    }

                    break;
                }
            }
            if (j < row - 1) {
                LinearLayout rowSpacing = new LinearLayout(context);
                rowSpacing.setLayoutParams(spacingParams_v);
                containerView.addView(rowSpacing);
            }
        }
    }

    /**
     * 生成有多行文字的GridView
     *
     * @param context 生成Item的时候用
     * @param containerView 用于装行layout的layout
     * @param item_num 一行有几个商品
     * @param spacing   商品之间的间隔
     * @param count    商品信息数Array
     * @param Array    商品名和属性
     */
    public static void GenerateWithMultiGridView(Context context, LinearLayout containerView, final int rowIndex, final int item_num,
                                                 int spacing, final int count, final String[][] Array) {
        if (Array == null || Array.length < 1) {
            return;
        }
        // The two text lines of a multi-line cell, used both for filling in text and for
        // recoloring on selection.
        final int[] ids = new int[]{R.id.tv_product_detail_name, R.id.tv_product_detail_money};
        initParams(context, count, item_num, spacing);
        /***
         * 统一加的OnClickListener
         */
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();

                // Skipped on the first click and when the same cell, matched by rowIndex and
                // position, is tapped again; in that case the selected style is simply reapplied.
                if (mLastMultiDayView != null && !isSameItem(rowIndex, pos)) {
                    mLastMultiDayView.setBackgroundResource(R.drawable.green_btn_disable_bg);
                    //设置item里的 textView颜色
                    setTextViewColor(mLastMultiDayView, ids, Color.parseColor("#159695"));
                }

                mLastMultiDayView = v;
                mLastMultiDayView.setBackgroundResource(R.drawable.green_btn_enable_bg);
                setTextViewColor(mLastMultiDayView, ids, Color.parseColor("#ffffff"));
                // Records the selection for isSameItem; unlike GenerateGridView, this grid has no
                // callback to notify.
                lastRowIndex = rowIndex;
                lastItemIndex = pos;

            }
        };

        // Same row, spacer and placeholder layout as GenerateGridView, but cells come from
        // product_detail_item and each shows the first two strings of Array[pos].
        for (int j = 0; j < row; j++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setGravity(Gravity.CENTER);
            rowLayout.setLayoutParams(layoutParams);
            containerView.addView(rowLayout);
            for (int i = 0; i < item_num; i++) {
                int pos = j * item_num + i;
                if (pos < count) {
                    LinearLayout leadingSpacing = new LinearLayout(context);
                    leadingSpacing.setLayoutParams(spacingParams_h);
                    rowLayout.addView(leadingSpacing);
                    View view = inflater.inflate(R.layout.product_detail_item, null);
                    view.setLayoutParams(itemParams);
                    view.setOnClickListener(onClickListener);
                    view.setTag(pos);
                    rowLayout.addView(view);
                    setTextViewString(view, ids, Array[pos]);
                    if (i < item_num - 1) {
                        LinearLayout trailingSpacing = new LinearLayout(context);
                        trailingSpacing.setLayoutParams(spacingParams_h);
                        rowLayout.addView(trailingSpacing);
                    }
                } else {
                    for (int k = 0; k < item_num - (pos % item_num); k++) {
                        //占位，不显示
                        View view = inflater.inflate(R.layout.product_detail_item, null);
                        view.setLayoutParams(itemParams);
                        view.setOnClickListener(onClickListener);
                        view.setBackgroundColor(Color.TRANSPARENT);
                        view.setEnabled(false);
                        rowLayout.addView(view);
                        view.setVisibility(View.INVISIBLE);
                    }

                    break;
                }
            }
            if (j < row - 1) {
                LinearLayout rowSpacing = new LinearLayout(context);
                rowSpacing.setLayoutParams(spacingParams_v);
                containerView.addView(rowSpacing);
            }
        }
    }

}
