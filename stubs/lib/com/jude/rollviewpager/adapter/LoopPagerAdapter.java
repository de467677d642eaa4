// Stand-in for com.jude:rollviewpager LoopPagerAdapter: a PagerAdapter over getRealCount() views that,
// with more than one view, repeats them many times so the RollPagerView can roll on in one direction.
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {
    /** How many times the real pages are repeated when there are at least two. */
    public static final int LOOPS = 400;

    public LoopPagerAdapter(RollPagerView viewPager) {
    }

    /** The view for real page {@code position}, 0 .. getRealCount()-1. */
    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        int real = getRealCount();
        return real > 1 ? real * LOOPS : Math.max(real, 0);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Views are rebuilt after notifyDataSetChanged, since the real data behind a position may change. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
