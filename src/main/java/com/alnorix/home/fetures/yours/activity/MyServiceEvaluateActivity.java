/*
 * Lets the user rate one purchased service with one to five stars and a remark, then submit it.
 * initViews builds five Editable star items, adds their views to ll_evaluate and reads the
 * MyAllServiceDetailBean passed in the intent under "bean". Tapping a star sets score, and setsrc
 * then recolours the stars and sets the rating label. Tapping ll_bottom checks the input and sends
 * the rating through ClientApi, with this activity as the listener. The reply becomes message 0 or
 * 1 on hd, which shows a toast and closes the screen on success.
 */
package com.alnorix.home.fetures.yours.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.fetures.yours.bean.MyAllServiceDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyServiceEvaluateActivity extends BaseActivity implements View.OnClickListener, UIDataListener {

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    /**
     * Number of stars chosen, from 1 to 5, set by the star click listener. 0 means nothing has
     * been chosen yet and blocks submission.
     */
    private int score = 0;


    /**
     * The five star items in display order. Index i holds the item with position i, and setsrc
     * relies on this when it recolours by index.
     */
    private List<Editable> data;
    /**
     * The service being rated, read from the intent. Its order detail code is sent on submit.
     */
    private MyAllServiceDetailBean bean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_myservice_evaluate;
    }


    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_allserice_evaluate));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        ll_bottom.setOnClickListener(this);
        // Runs before bean is read, so the stars appear even when the intent carries no bean; name
        // changes only when a bean is present.
        setData(getList(), this, ll_evaluate);
        bean = (MyAllServiceDetailBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            name.setText(bean.getProdName());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bottom:
                // The checks run in order. A rating is required, and a rating below 3 (one or two
                // stars) also needs a non-empty remark; three stars with an empty remark passes.
                if (score == 0) {
                    ToastUtils.with(this).show("请先选择评分");
                    return;
                }
                if (score < 3 && et_remarks.getText().toString().equals("")) {
                    ToastUtils.with(this).show("小于3星建议不能为空");
                    return;
                }
                // Disabled before sending so a second tap cannot submit twice; both callbacks
                // enable it again.
                ll_bottom.setEnabled(false);
                // Sends the score as text (4 becomes "4") together with the remark. subsyCode and
                // userCode are read from static fields of MainActivity.
                ClientApi.getInstance().createMyServiceEvaulateData(this, MainActivity.subsyCode, MainActivity.userCode, bean.getSalesOrderDtlCode(), score + "", et_remarks.getText().toString(), this);

                break;
        }
    }

    /**
     * Only code "200" gives message 0. Any other code, or a reply without a code field, gives
     * failure message 1.
     */
    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        try {
            ll_bottom.setEnabled(true);
            if (jsonObject.getString("code").equals("200")) {
                hd.sendEmptyMessage(0);
            } else {
                hd.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            hd.sendEmptyMessage(1);
        }
    }

    @Override
    public void onErrorResponse(String s) {
        ll_bottom.setEnabled(true);
        hd.sendEmptyMessage(1);
    }

    /**
     * Message 0 shows a success toast and finishes the activity. Message 1 shows a failure toast
     * and leaves the form open so the user can try again.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtils.with(MyServiceEvaluateActivity.this).show("评价成功");
                    MyServiceEvaluateActivity.this.finish();
                    break;
                case 1:
                    ToastUtils.with(MyServiceEvaluateActivity.this).show("评价失败");
                    break;
            }
        }
    };

    /**
     * 设置星星
     * 颜色及提示信息
     *
     * @param v
     */
    public void setsrc(View v) {
        // Finds the item whose root view is the clicked view; each item has its own root view.
        Editable clicked = null;
        for (Editable editable : data) {
            if (v.equals(editable.v)) {
                clicked = editable;
            }
        }
        // Positions 0 to 4 select the five rating labels in ascending order.
        switch (clicked.position) {
            case 0:
                tv_evaluate.setText("很不满意");
                break;
            case 1:
                tv_evaluate.setText("不满意");
                break;
            case 2:
                tv_evaluate.setText("一般");
                break;
            case 3:
                tv_evaluate.setText("满意");
                break;
            case 4:
                tv_evaluate.setText("非常满意");
                break;
        }
        if (clicked != null) {
            // Items 0 through position turn red and the rest turn gray. For example, position 2
            // reddens items 0, 1 and 2 and grays 3 and 4, which matches score 3.
            for (int i = 0; i < clicked.position + 1; i++) {
                data.get(i).iv.setImageResource(R.mipmap.ic_bigstar_red);
            }
            for (int i = clicked.position + 1; i < data.size(); i++) {
                data.get(i).iv.setImageResource(R.mipmap.ic_bigstar_gray);
            }
        }

    }

    /**
     * 动态添加view进parent
     *
     * @param editable
     * @param context
     * @param parent
     */
    public void add(Editable editable, Context context, ViewGroup parent) {
        // Gives the star view wrap_content params of the parent's own class; ll_evaluate is a
        // LinearLayout, so the second branch applies here.
        ViewGroup.MarginLayoutParams lp = null;
        if (parent instanceof RelativeLayout) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (parent instanceof LinearLayout) {
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        editable.v.setLayoutParams(lp);
        parent.addView(editable.v);
    }

    /**
     * 形成数据和view的关系
     *
     * @param data
     * @param context
     * @param parent
     */
    public void setData(List<Editable> data, Context context, ViewGroup parent) {
        // The list is stored before the views are added, so setsrc can find the items later; views
        // are added in list order, putting position 0 first.
        this.data = data;
        for (Editable editable : this.data) {
            add(editable, context, parent);
        }
    }

    /**
     * 初始化
     *
     * @return
     */
    private List<Editable> getList() {
        // Positions 0 to 4 make five stars; each constructor inflates its view and attaches its
        // click listener.
        List<Editable> editables = new ArrayList<>();
        Editable p1 = new Editable(this, 0);
        Editable p2 = new Editable(this, 1);
        Editable p3 = new Editable(this, 2);
        Editable p4 = new Editable(this, 3);
        Editable p5 = new Editable(this, 4);
        editables.add(p1);
        editables.add(p2);
        editables.add(p3);
        editables.add(p4);
        editables.add(p5);
        return editables;
    }


    /**
     * 每一个星星的type
     */
    public class Editable {

        /**
         * v is the inflated star_item root, which setsrc compares with the clicked view; iv is its
         * star image.
         */
        public View v;
        public ImageView iv;
        Context context;
        /**
         * Zero-based index of the star; the score it gives is position + 1.
         */
        private int position;

        public Editable(Context context, int position) {
            this.context = context;
            this.position = position;
            // init runs in the constructor, so v and iv are ready as soon as the item exists.
            init();
        }

        private void init() {
            // Inflated without a parent, so the layout params it ends up with come from add.
            v = LayoutInflater.from(context).inflate(R.layout.star_item, null);
            iv = (ImageView) v.findViewById(R.id.iv_star);
            iv.setImageResource(R.mipmap.ic_bigstar_gray);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // score is set before setsrc runs, so tapping position 4 gives score 5.
                    score = position + 1;
                    setsrc(v);

                }
            });

        }
    }

}
