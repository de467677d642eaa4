package com.alnorix.home.common.base.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.StringToolKit;

/**
 * Base of the app's screens. onCreate sets the layout of getLayoutId(), binds the views
 * (ButterKnife finds the screen's *_ViewBinding), then runs initViews() and initData().
 * The shared title bar (back arrow, title, right icon) and the bottom bar are bound when the
 * layout has them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Nullable
    @BindView(R.id.iv_back)
    protected ImageView mIvBack;
    @Nullable
    @BindView(R.id.tv_title)
    protected TextView mTvTitle;
    @Nullable
    @BindView(R.id.iv_right)
    protected ImageView mIvRight;
    @Nullable
    @BindView(R.id.ll_bottom_layout)
    protected LinearLayout mlinearLayout;

    protected Context mContext;
    protected InputMethodManager imm;
    /**
     * UnionPay mode passed to UPPayAssistEx.startPay: "00" production, "01" test.
     */
    protected String PayMode = "00";

    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        setStatusBar();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        bindBackArrow();
        initViews();
        initData();
    }

    /**
     * The layout of the screen.
     */
    public abstract int getLayoutId();

    /**
     * Runs once the layout is set and its views are bound.
     */
    protected abstract void initViews();

    /**
     * Runs after initViews; loads what the screen shows.
     */
    protected void initData() {
    }

    /**
     * True for screens with a white title bar: the status bar turns white with dark icons.
     */
    protected boolean StatusBarColor() {
        return false;
    }

    private void setStatusBar() {
        if (!StatusBarColor() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The back arrow of the shared title bar closes the screen, unless the layout gave it an
     * onClick of its own; a screen may still set another listener in initViews.
     */
    private void bindBackArrow() {
        View back = findViewById(R.id.iv_back);
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackAction(v);
                }
            });
        }
    }

    /**
     * Back arrow of the title bar (also usable as android:onClick="onBackAction").
     */
    public void onBackAction(View view) {
        finish();
    }

    /**
     * Shows a short toast; a newer message replaces the one still on screen.
     */
    public void show(String msg) {
        if (msg == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * null becomes "".
     */
    public String dealNullString(String s) {
        return s == null ? "" : s;
    }

    public boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Price text, the same as StringToolKit.dealRMBString.
     */
    public String dealRMBString(String s) {
        return StringToolKit.dealRMBString(s);
    }
}
