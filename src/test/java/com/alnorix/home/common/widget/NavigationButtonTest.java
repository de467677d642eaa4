/*
 * Checks NavigationButton under Robolectric: initSource sets its icon, its title and a tag made
 * from a class name, and the two focus calls switch the title between the red_9 and black_7
 * colours.
 */
package com.alnorix.home.common.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.alnorix.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationButtonTest {

    @Test
    public void tabTakesItsTagFromTheTargetClassAndKeepsItWithoutOne() {
        Context context = RuntimeEnvironment.getApplication();
        NavigationButton button = new NavigationButton(context);
        button.initSource(R.mipmap.ic_launcher, "订单", String.class);
        assertEquals("java.lang.String", button.getTag());
        // A null class leaves the tag from the previous call in place while the title is still
        // replaced, so a button can be relabelled without losing its tag.
        button.initSource(R.mipmap.ic_launcher, "我的", null);
        assertEquals("java.lang.String", button.getTag());
        TextView title = button.findViewById(R.id.nav_tv_title);
        assertEquals("我的", title.getText().toString());
    }

    @Test
    public void focusColoursTheTitleRedAndUnfocusDarkGrey() {
        Context context = RuntimeEnvironment.getApplication();
        NavigationButton button = new NavigationButton(context);
        button.initSource(R.mipmap.ic_launcher, "首页", null);
        TextView title = button.findViewById(R.id.nav_tv_title);
        // Both calls recolour the title view found once above, so reading its current colour after
        // each call shows that call's effect.
        button.SetFocusTextColor();
        assertEquals(context.getResources().getColor(R.color.red_9), title.getCurrentTextColor());
        button.SetUnFocusTextColor();
        assertEquals(context.getResources().getColor(R.color.black_7), title.getCurrentTextColor());
    }
}
