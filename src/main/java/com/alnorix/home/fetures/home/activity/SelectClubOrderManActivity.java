/*
 * Collects a contact name and an 11-character phone number and returns them to the calling screen
 * as an activity result. initViews reads a mode from the "type" extra and preset "name" and
 * "phone" extras, fills the two fields, and in mode 1 locks the phone field. A tap on the bottom
 * bar checks the phone first and then the name. Only when both pass does it build the result
 * intent, set result code 1 and finish.
 */
package com.alnorix.home.fetures.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.utils.ToastUtils;

public class SelectClubOrderManActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Mode values for the "type" extra. Each one sets whether the phone field can be edited in
     * initViews and which activity class the result intent names.
     */
    public static final int MonthClubNowOrderActivity = 1;
    public static final int MonthClubNowBuyTestActivity = 2;
    public static final int MonthRepairNowOrderActivity = 3;
    private int type;

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    EditText phone;
    private String nameString;
    private String phoneString;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.write_orderman));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        ll_bottom.setOnClickListener(this);
        // A missing extra gives -1, which matches no case below, so the phone field keeps whatever
        // state the layout gives it.
        type = getIntent().getIntExtra("type", -1);
        nameString = getIntent().getStringExtra("name");
        phoneString = getIntent().getStringExtra("phone");
        name.setText(nameString);
        phone.setText(phoneString);
        switch (type) {
            case MonthClubNowOrderActivity:
                // Mode 1 makes the phone field read-only. Disabling it alone would leave it
                // focusable, so focus is also turned off in both touch and non-touch modes.
                phone.setEnabled(false);
                phone.setFocusable(false);
                phone.setFocusableInTouchMode(false);
                break;
            case MonthClubNowBuyTestActivity:
                phone.setEnabled(true);
                break;
            case MonthRepairNowOrderActivity:
                phone.setEnabled(true);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selectclub_orderman;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bottom:
                // This is the default intent. If type matches none of the three modes, this plain
                // intent is the one that carries the extras back.
                Intent intent = new Intent();
                // The check counts characters, not digits: "1380013800" (10 characters) fails, and
                // any 11 characters pass. The phone check runs before the name check, so when both
                // are invalid only the phone toast appears and the screen stays open.
                if (phone.getText().toString().length() != 11) {
                    ToastUtils.with(this).show("手机号长度错误");
                } else if (name.getText().toString().length() == 0) {
                    ToastUtils.with(this).show("姓名不能为空");
                } else {
                    switch (type) {
                        case MonthClubNowOrderActivity:
                            intent = new Intent(this, MonthClubNowOrderActivity.class);
                            break;
                        case MonthClubNowBuyTestActivity:
                            intent = new Intent(this, MonthClubNowBuyTestActivity.class);
                            break;
                        case MonthRepairNowOrderActivity:
                            intent = new Intent(this, MonthRepairNowOrderActivity.class);
                            break;
                    }
                    intent.putExtra("name", name.getText().toString());
                    intent.putExtra("phone", phone.getText().toString());
                    // Returns result code 1, with "name" and "phone" extras holding the field text
                    // exactly as entered.
                    setResult(1, intent);
                    finish();
                }
                break;
        }
    }
}
