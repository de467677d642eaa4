// Stand-in for crosswall Android-Coverflow PageItemClickListener: told the tapped page view and its index.
package me.crosswall.lib.coverflow.core;

import android.view.View;

public interface PageItemClickListener {
    void onItemClick(View view, int position);
}
