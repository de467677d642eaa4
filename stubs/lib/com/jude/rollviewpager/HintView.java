// Stand-in for com.jude:rollviewpager HintView: the page indicator a RollPagerView shows over its pages.
package com.jude.rollviewpager;

public interface HintView {
    /** Builds the indicator for {@code length} pages, placed with {@code gravity}. */
    void initView(int length, int gravity);

    /** Marks page {@code current} (0 .. length-1) as the shown one. */
    void setCurrent(int current);
}
