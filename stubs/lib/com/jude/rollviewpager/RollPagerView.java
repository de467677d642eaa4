// Stand-in for com.jude:rollviewpager RollPagerView: a support ViewPager that moves to the next page
// every few seconds (not while touched, paused or detached), with an optional HintView along its
// bottom edge and a tap listener told the real page index.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class RollPagerView extends RelativeLayout {
    /**
     * The delay is fixed: the library's play-delay XML attribute is not read, so rolling always
     * steps every 3000 ms.
     */
    private static final int DELAY_MS = 3000;

    private final ViewPager pager;
    private final GestureDetector tapDetector;
    private HintView hintView;
    private OnItemClickListener onItemClickListener;
    private PagerAdapter observed;
    private boolean paused;
    private boolean touching;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 1 && realCount() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            schedule();
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            recenter();
            initHint();
            schedule();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    /**
     * attrs reaches only RelativeLayout; none of the library's rollviewpager_* attributes are
     * read.
     */
    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    hintView.setCurrent(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    recenter();
                }
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onItemClickListener != null && realCount() > 0) {
                    onItemClickListener.onItemClick(realPosition(pager.getCurrentItem()));
                }
                return false;
            }
        });
    }

    /** Shows {@code adapter}'s pages (a LoopPagerAdapter starts mid-way so it can roll both ways) and starts rolling. */
    public void setAdapter(PagerAdapter adapter) {
        if (observed != null) {
            observed.unregisterDataSetObserver(dataObserver);
        }
        observed = adapter;
        pager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
            int real = realCount();
            if (adapter instanceof LoopPagerAdapter && real > 1) {
                pager.setCurrentItem(real * (LoopPagerAdapter.LOOPS / 2), false);
            }
        }
        initHint();
        paused = false;
        schedule();
    }

    /** Replaces the page indicator; null shows none. */
    public void setHintView(HintView hint) {
        if (hintView instanceof View) {
            removeView((View) hintView);
        }
        hintView = hint;
        if (hint instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            addView((View) hint, lp);
        }
        initHint();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Stops rolling until the next setAdapter. */
    public void pause() {
        paused = true;
        removeCallbacks(roll);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            removeCallbacks(roll);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(roll);
        super.onDetachedFromWindow();
    }

    private void schedule() {
        removeCallbacks(roll);
        if (!paused && !touching && realCount() > 1) {
            postDelayed(roll, DELAY_MS);
        }
    }

    private int realCount() {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            return 0;
        }
        return adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
    }

    private int realPosition(int position) {
        int real = realCount();
        return real > 0 ? position % real : 0;
    }

    /** Keeps a looping pager away from its first and last copies, showing the same real page. */
    private void recenter() {
        PagerAdapter adapter = pager.getAdapter();
        int real = realCount();
        if (!(adapter instanceof LoopPagerAdapter) || real < 2) {
            return;
        }
        int current = pager.getCurrentItem();
        if (current < real || current >= adapter.getCount() - real) {
            pager.setCurrentItem(real * (LoopPagerAdapter.LOOPS / 2) + current % real, false);
        }
    }

    private void initHint() {
        if (hintView != null) {
            // Gravity is always CENTER here, where the library takes the hint's gravity from an
            // XML attribute.
            hintView.initView(realCount(), Gravity.CENTER);
            hintView.setCurrent(realPosition(pager.getCurrentItem()));
        }
    }
}
