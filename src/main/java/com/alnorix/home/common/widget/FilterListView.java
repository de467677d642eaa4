/*
 * A scrollable single-choice list that builds FilterListItemView rows, separated by divider views,
 * inside an inflated LinearLayout. injectData must run before rendering: it takes the items, the
 * FilterButton whose text mirrors the choice, and a FilterListener. It reuses existing rows and
 * dividers and then picks the initial choice. Tapping a row makes its tagged bean current, redraws
 * through rendering, asks the listener to hide, and reports onItemSelected only when the choice
 * actually changed.
 */
package com.alnorix.home.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alnorix.home.R;
import com.alnorix.home.common.FilterItemBean;

import java.util.LinkedList;
import java.util.List;

public class FilterListView extends ScrollView {

    public FilterButton mFilterButton;
    /**
     * Holds the chosen bean itself; rendering and the click handler compare it by reference, not
     * with equals.
     */
    public FilterItemBean mCurrDetail;
    private LinearLayout mContainer = null;
    List<? extends FilterItemBean> mDetailList;

    public FilterListView(Context context) {
        this(context, null);
    }

    public FilterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.filter_tab_list, this, true);
        mContainer = view.findViewById(R.id.linearLayout);
    }

    /**
     * Binds each row from its tag and copies the current bean's text to the button. A row without
     * a tag ends the pass, so later rows keep their previous state.
     */
    public void rendering() {
        int numOfChildren = mContainer.getChildCount();
        for (int i = 0; i < numOfChildren; i++) {
            View child = mContainer.getChildAt(i);
            if (child instanceof FilterListItemView) {
                FilterListItemView view = (FilterListItemView) child;
                FilterItemBean filterItemBean = (FilterItemBean) view.getTag();
                if (filterItemBean == null) {
                    return;
                }

                boolean isCurr = filterItemBean == mCurrDetail;

                view.bind(filterItemBean.text, isCurr);

                if (isCurr) {
                    mFilterButton.setText(filterItemBean.text);
                }
            }
        }
    }

    public void injectData(final List<? extends FilterItemBean> detailList, FilterButton fb, final FilterListener observer,
                           int selectedId) {
        mCurrDetail = null;
        mDetailList = detailList;
        mFilterButton = fb;

        // Existing children are sorted into rows and everything else. They are reused in order
        // before any new view is inflated, and those left unused are dropped with removeAllViews.
        LinkedList<FilterListItemView> itemViews = new LinkedList<FilterListItemView>();
        LinkedList<View> dividers = new LinkedList<View>();

        int numOfChildren = mContainer.getChildCount();
        for (int i = 0; i < numOfChildren; i++) {
            View view = mContainer.getChildAt(i);
            if (view instanceof FilterListItemView) {
                itemViews.add((FilterListItemView) view);
            } else {
                dividers.add(view);
            }
        }

        mContainer.removeAllViews();

        LayoutInflater infalter = LayoutInflater.from(getContext());
        boolean isFirst = true;
        // A divider goes before every item except the first, so three items give item, divider,
        // item, divider, item.
        for (final FilterItemBean detail : detailList) {
            if (isFirst) {
                isFirst = false;
            } else {
                View divider = dividers.poll();
                if (divider == null) {
                    divider = infalter.inflate(R.layout.filter_tab_list_divider, mContainer, false);
                }
                mContainer.addView(divider);
            }

            FilterListItemView itemView = itemViews.poll();
            if (itemView == null) {
                itemView = (FilterListItemView) infalter.inflate(R.layout.filter_tab_list_item, mContainer, false);
            }
            itemView.setTag(detail);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    FilterItemBean itemDetail = (FilterItemBean) view.getTag();
                    if (itemDetail == null) {
                        return;
                    }

                    FilterItemBean prevDetail = mCurrDetail;
                    mCurrDetail = itemDetail;

                    rendering();
                    // onHide is called on every tap, even when the same row is tapped again.
                    observer.onHide();

                    // Compared by reference: tapping the row that is already current sends no
                    // selection event.
                    if (prevDetail != mCurrDetail) {
                        observer.onItemSelected(FilterListView.this);
                    }
                }
            });
            mContainer.addView(itemView);
            // The first bean whose id equals selectedId wins; later matches are ignored.
            if (detail.id == selectedId) {
                if (mCurrDetail == null) {
                    mCurrDetail = detail;
                }
            }
        }
        // With no match it falls back to the first bean. An empty list leaves mCurrDetail null and
        // the container empty.
        if (mCurrDetail == null && detailList.size() > 0) {
            mCurrDetail = detailList.get(0);
        }
        rendering();

    }

    public interface FilterListener {
        void onHide();

        void onReset();

        void onDone();

        void onItemSelected(FilterListView listView);

    }
}
