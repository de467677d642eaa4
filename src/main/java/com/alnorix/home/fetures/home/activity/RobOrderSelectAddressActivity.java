/*
 * Lets the user review name and phone, pick a region from a two-level picker and enter a detailed
 * address, then returns these to the caller. initViews loads the starting values and cityCode from
 * the intent extras. Tapping the area closes the keyboard and opens the picker, whose selection
 * rewrites the area text and the region code. Tapping the bottom bar checks the code and the
 * detail text, then finishes with result code 1 and the edited values under the same extra keys.
 */
package com.alnorix.home.fetures.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.utils.CommonUtil;
import com.alnorix.home.common.utils.ToastUtils;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RobOrderSelectAddressActivity extends BaseActivity implements View.OnClickListener {
  @BindView(R.id.iv_back) ImageView mIvBack;
  @BindView(R.id.iv_right) ImageView mIvRight;
  @BindView(R.id.tv_title) TextView mTvTitle;
  @BindView(R.id.rl_common_title) RelativeLayout relativeLayout;
  @BindView(R.id.name) TextView name;
  @BindView(R.id.phone) EditText phone;
  @BindView(R.id.area) TextView area;
  @BindView(R.id.areadetail) TextView areadetail;
  @BindView(R.id.ll_bottom) LinearLayout ll_bottom;
  /**
   * Starting values read from the launching intent.
   */
  private String nameString, phoneString, areastring, areadetailstring;
  /**
   * Region id of the current choice. It starts from the intent and is replaced by each picker
   * selection.
   */
  private String code = "";

  @Override
  protected void initViews() {
    relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
    mTvTitle.setVisibility(View.VISIBLE);
    mIvBack.setVisibility(View.VISIBLE);
    mTvTitle.setText(getString(R.string.monthaunt_service_address));
    mIvBack.setImageResource(R.mipmap.ic_left_back);
    nameString = getIntent().getStringExtra("name");
    phoneString = getIntent().getStringExtra("phone");
    areastring = getIntent().getStringExtra("area");
    areadetailstring = getIntent().getStringExtra("areadetail");
    // If cityCode is missing, code is null, and the confirm check treats that the same as empty.
    code = getIntent().getStringExtra("cityCode");
    // The caller must pass "name", or nameString is null and this throws. The "预约人：" label is stripped
    // before display.
    name.setText(nameString.replace("预约人：", ""));
    phone.setText(phoneString);
    area.setText(areastring);
    areadetail.setText(areadetailstring);
    ll_bottom.setOnClickListener(this);
    area.setOnClickListener(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_rob_order_select_address;
  }

  private PickView areaPickView;

  public void selectAreaClick(View v) {
    // Does nothing while the app has no area list loaded.
    if (MyApp.getInstance().areas == null || MyApp.getInstance().areas.size() == 0) {
      return;
    }
    List<Item> list = new ArrayList<>();
    for (Item item : MyApp.getInstance().areas) {
      Item item1 = null;
      try {
        // The picker receives deep copies, while the selection handler reads the original MyApp
        // area list.
        item1 = (Item) item.deepClone();
      } catch (IOException e) {
        e.printStackTrace();
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
      list.add(item1);
    }
    areaPickView = new PickView(this);
    areaPickView.setPickerView(list, PickView.Style.DOUBLE);
    areaPickView.setShowSelectedTextView(true);
    areaPickView.setOnSelectListener(new PickView.OnSelectListener() {
      @Override
      public void OnSelectItemClick(View view, int[] selectPosition, String selectTxt) {
        // On selection, the area text is restyled at 14sp (converted to pixels) and colour black_7
        // before the chosen text is shown.
        area.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.sp2px(RobOrderSelectAddressActivity.this, 14));
        area.setTextColor(getResources().getColor(R.color.black_7));
        area.setText(selectTxt);
        try {
          // Example: selectPosition {3, 1} gives the id of the second sub-item of area 3. If area
          // 3 has no sub-items, area 3's own id is used instead.
          if (MyApp.getInstance().areas.get(selectPosition[0]).items.size() == 0) {//存在只有一级行政区域的情况
            code = MyApp.getInstance().areas.get(selectPosition[0]).getRegionId();
          } else {
            code = MyApp.getInstance().areas.get(selectPosition[0]).items.get(selectPosition[1]).getRegionId();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    areaPickView.show();
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.area:
        if (imm != null) {
          try {
            // Hides the keyboard before the picker opens. Any exception here, such as from a
            // missing focused view, is caught and logged.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        selectAreaClick(v);
        break;
      case R.id.ll_bottom:
        // Both checks must pass before a result is returned. Each failure shows a toast and keeps
        // the screen open.
        if (TextUtils.isEmpty(code)) {
          ToastUtils.with(this).show("请选择区域");

          return;
        }
        if (TextUtils.isEmpty(areadetail.getText().toString())) {
          ToastUtils.with(this).show("请填写详细地址");

          return;
        }
        Intent intent = new Intent(this, MonthAuntNowOrderActivity.class);
        intent.putExtra("name", name.getText().toString());
        intent.putExtra("phone", phone.getText().toString());
        intent.putExtra("area", area.getText().toString());
        intent.putExtra("areadetail", areadetail.getText().toString());
        intent.putExtra("cityCode", code);
        // Sends result code 1 with the edited values, using the same keys the screen was launched
        // with.
        setResult(1, intent);
        finish();
        break;
    }
  }
}
