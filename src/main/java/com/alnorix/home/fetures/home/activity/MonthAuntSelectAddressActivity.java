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

public class MonthAuntSelectAddressActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.iv_back)
    ImageView mIvBack;
   @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.areadetail)
    TextView areadetail;
    private String nameString;
    private String phoneString;
    private String areastring;
    private String areadetailstring;
    /**
     * The picker is recreated on every area tap, so it always reflects the current MyApp areas.
     */
    private PickView areaPickView;//地域
    /**
     * Holds the selected region code. An empty value means no valid area is chosen, and that
     * blocks submission.
     */
    private String code="";
    /**
     * A comma-separated list of the region codes this aunt serves. An empty value means no
     * restriction is applied.
     */
    private String cityCodes="";
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.monthaunt_service_address));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        nameString=getIntent().getStringExtra("name");
         phoneString=getIntent().getStringExtra("phone");
         areastring=getIntent().getStringExtra("area");
         areadetailstring=getIntent().getStringExtra("areadetail");
         code=getIntent().getStringExtra("cityCode");
        cityCodes=getIntent().getStringExtra("cityCodes");
        // The "name" extra is required. The "预约人：" label is removed so only the name is shown and
        // returned.
        name.setText(nameString.replace("预约人：",""));
        phone.setText(phoneString);
        area.setText(areastring);
        areadetail.setText(areadetailstring);
        ll_bottom.setOnClickListener(this);
        area.setOnClickListener(this);
    }


    /**
     * Does nothing until the shared area list has been loaded.
     */
    public void selectAreaClick(View v) {
        if (null == MyApp.getInstance().areas || MyApp.getInstance().areas.size() == 0) {
            return;
        }
        //数据深复制获得新的list
        List<Item> areas = new ArrayList<>();
        for (Item item:MyApp.getInstance().areas){
            Item areaCopy = null;
            try {
                // The picker gets copies, not the shared MyApp items. Indices still line up with
                // MyApp.areas because the order is kept.
                areaCopy = (Item) item.deepClone();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            areas.add(areaCopy);
        }
        areaPickView = new PickView(this);

        // The DOUBLE style shows two columns, province-level on the left and sub-level on the
        // right. position[0] and position[1] index into them.
        areaPickView.setPickerView(areas, PickView.Style.DOUBLE);
        areaPickView.setShowSelectedTextView(true);
        //区域和地点的选择
        areaPickView.setOnSelectListener(new PickView.OnSelectListener() {
            @Override
            public void OnSelectItemClick(View view, int[] position, String selectItemsName) {
                //选择了区域字体变色
                area.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.sp2px(MonthAuntSelectAddressActivity.this, 14));
                area.setTextColor(getResources().getColor(R.color.black_7));
                area.setText(selectItemsName);
                //一级地域没有下级地域时直接取一级地域代码
                try {
                    if (MyApp.getInstance().areas.get(position[0]).items.size() == 0) {
                        code = MyApp.getInstance().areas.get(position[0]).getRegionId();
                    } else {
                        // Reads from MyApp.areas using the picker indices, which is valid because
                        // the copy above keeps the same order and nesting.
                        code = MyApp.getInstance().areas.get(position[0]).items.get(position[1]).getRegionId();
                    }
                    // The list is wrapped in commas so the first entry also has a leading
                    // comma. For example, with cityCodes "310100,320100" and code "320100",
                    // ",310100,320100,".contains(",320100") is true.
                    if (!TextUtils.isEmpty(cityCodes)&&!(","+cityCodes+",").contains(","+code)){
                        ToastUtils.with(MonthAuntSelectAddressActivity.this).show("该月嫂不支持此服务区域");
                        //清空选择，需重新选择
                        code="";
                        area.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        areaPickView.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthaunt_selectaddress;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bottom:
                //判断信息是否填写完整
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.with(this).show("请选择区域");
                    return;
                }
                if (TextUtils.isEmpty(areadetail.getText().toString())) {
                    ToastUtils.with(this).show("请填写详细地址");
                    return;
                }
                // This intent only carries data back to the caller. It does not start
                // MonthAuntNowOrderActivity.
                Intent intent = new Intent(this, MonthAuntNowOrderActivity.class);
                intent.putExtra("name",name.getText().toString());
                intent.putExtra("phone",phone.getText().toString());
                intent.putExtra("area",area.getText().toString());
                intent.putExtra("areadetail",areadetail.getText().toString());
                intent.putExtra("cityCode",code);
                // The caller identifies this result by result code 1 and reads the same extra keys
                // it sent in.
                setResult(1,intent);
                finish();
                break;
            case R.id.area:
                //隐藏软键盘
                if (imm != null) {
                    try {
                        // getCurrentFocus() can be null when no view has focus. That case is
                        // caught here so the picker still opens.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                selectAreaClick(v);
                break;
            default:
                break;
        }
    }

}
