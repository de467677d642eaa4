/*
 * A navigation-bar tab made of an icon and a title inflated from item_nav_btn. It also holds an
 * optional Fragment and a target class whose name becomes its tag. Each of the four constructors
 * calls init, so the child views exist however the view is created. Callers set it up with
 * initSource and may attach a Fragment with setFragment. They switch the title colour with
 * SetFocusTextColor and SetUnFocusTextColor. getTag is overridden to return the class name from
 * initSource rather than any value given to setTag; it is null until initSource gets a non-null
 * class.
 */
package com.alnorix.home.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.home.R;

public class NavigationButton extends FrameLayout {



    /**
     * Only stored and returned; this class never creates, attaches or shows the Fragment.
     */
    private Fragment fragment;
    private String mTag;

    public NavigationButton(Context context) {
        super(context);
        init();
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    ImageView navIvIcon;
    TextView navTvTitle;

    private void init() {
        // Passing this view as the root attaches the inflated children to it, so the findViewById
        // calls below find them.
        View.inflate(getContext(), R.layout.item_nav_btn, this);
        navIvIcon = (ImageView) findViewById(R.id.nav_iv_icon);
        navTvTitle = (TextView) findViewById(R.id.nav_tv_title);
    }

    /**
     * A null clx leaves the tag unchanged.
     * String.class gives the tag "java.lang.String".
     */
    public void initSource(@DrawableRes int iconResId, String title, Class<?> clx) {
        navIvIcon.setImageResource(iconResId);
        navTvTitle.setText(title);
        this.mClx = clx;
        if (mClx != null) {
            this.mTag = mClx.getName();
        }
    }

    /**
     * 得到绑定到当前按钮上的Fragment
     */
    public Fragment getFragment() {
        return fragment;
    }

    /**
     * This only recolours this button; the caller must call SetUnFocusTextColor on the other
     * buttons itself.
     */
    public void SetFocusTextColor() {
        navTvTitle.setTextColor(getResources().getColor(R.color.red_9));
    }
    public void SetUnFocusTextColor(){
        navTvTitle.setTextColor(getResources().getColor(R.color.black_7));
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Set only by initSource and may be null; getClx returns it as-is.
     */
    private Class<?> mClx;

    public Class<?> getClx() {
        return mClx;
    }

    /**
     * Returns mTag, not the tag stored through View.setTag.
     */
    @Override
    public String getTag() {
        return mTag;
    }
}
