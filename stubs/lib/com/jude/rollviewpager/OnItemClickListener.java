// Stand-in for com.jude:rollviewpager OnItemClickListener: told the real (unlooped) index of a tapped banner page.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
