/*
 * Shows the detail page of one product passed in through the launching Intent. The integer extra
 * "type" picks which bean class the Serializable extra "bean" is cast to, and the matching branch
 * copies that bean's name, price, description and banner into the bound views. Image URLs from the
 * bean are collected into list, which is then given to MonthCLubProDetailAdapter and shown in a
 * vertical RecyclerView. All of this runs once in initViews, after the view fields have been
 * bound.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.widget.SyLinearLayoutManager;
import com.alnorix.home.fetures.home.adapter.MonthCLubProDetailAdapter;
import com.alnorix.home.fetures.home.bean.AuntProBean;
import com.alnorix.home.fetures.home.bean.HouseProBean;
import com.alnorix.home.fetures.home.bean.MonthFoodProBean;
import com.alnorix.home.fetures.home.bean.ValueAddedProBean;

import java.util.ArrayList;
import java.util.List;

public class MonthClubProDetailActivity extends BaseActivity {

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.name)
    TextView name;//名称
    @BindView(R.id.price)
    TextView price;//单价
    @BindView(R.id.desc)
    TextView desc;//描述
    @BindView(R.id.rcview)
    RecyclerView rcview;//图片列表
    @BindView(R.id.rv_ad)
    ImageView rv_ad;//广告图
    /**
     * Image URLs taken from the bean's image list. The same list instance is handed to the adapter
     * at the end of initViews, so it must be filled before that point.
     */
    private List<String> list = new ArrayList<>();
    private MonthCLubProDetailAdapter adapter;
    /**
     * Product kind read from the "type" extra. Only 0 to 4 are handled, and the default of -1 used
     * when the extra is absent matches no case.
     */
    private int type;
    /**
     * Declared as Object because its concrete class depends on type.
     */
    private Object bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthclub_prodetail;
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.product_detail));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // Lets the title take focus and requests it when the page opens.
        mTvTitle.setFocusable(true);
        mTvTitle.setFocusableInTouchMode(true);
        mTvTitle.requestFocus();
        //获取传递的实体对象
        type = getIntent().getIntExtra("type", -1);
        bean = getIntent().getSerializableExtra("bean");
        // With no bean the method returns here, so rcview never gets a layout manager or adapter
        // and no images are listed.
        if (bean == null) return;
        // Cases 0 to 2 differ only in the bean class. Cases 3 and 4 both read a ValueAddedProBean
        // and show the price without the per-day suffix. A type outside 0 to 4 leaves the text
        // views unchanged and the image list empty.
        switch (type) {
            case 0:
                HouseProBean houseProBean = (HouseProBean) bean;
                // A null image list is skipped, which leaves list empty so the adapter gets no
                // rows.
                if (houseProBean.getImgList() != null) {
                    for (HouseProBean.ImgListBean imglist : houseProBean.getImgList()) {
                        list.add(dealNullString(imglist.getImgUrl()));
                    }
                }
                name.setText(dealNullString(houseProBean.getOrderProdName()));
                // When dealNullString yields an empty amount the price is left blank. Otherwise
                // "/天" is appended, so an amount of "300" shows as "300/天".
                price.setText(dealNullString(houseProBean.getProdAmt()).equals("") ? "" : dealNullString(houseProBean.getProdAmt()) + "/天");
                // The banner is loaded only when a URL is present. Otherwise rv_ad keeps whatever
                // the layout gives it.
                if (!isNullOrEmpty(houseProBean.getBanrUrl())) {
                    ImageLoader.load(this, houseProBean.getBanrUrl(), rv_ad);
                }
                desc.setText(dealNullString(houseProBean.getProdDesc()));
                break;
            case 1:
                AuntProBean proBean = (AuntProBean) bean;
                if (proBean.getImgList() != null) {
                    for (AuntProBean.ImgListBean imglist : proBean.getImgList()) {
                        list.add(dealNullString(imglist.getImgUrl()));
                    }
                }
                name.setText(dealNullString(proBean.getOrderProdName()));
                price.setText(dealNullString(proBean.getProdAmt()).equals("") ? "" : dealNullString(proBean.getProdAmt()) + "/天");
                if (!isNullOrEmpty(proBean.getBanrUrl())) {
                    ImageLoader.load(this, proBean.getBanrUrl(), rv_ad);
                }
                desc.setText(dealNullString(proBean.getProdDesc()));
                break;
            case 2:
                MonthFoodProBean foodProBean = (MonthFoodProBean) bean;
                if (foodProBean.getImgList() != null) {
                    for (MonthFoodProBean.ImgListBean imglist : foodProBean.getImgList()) {
                        list.add(dealNullString(imglist.getImgUrl()));
                    }
                }
                name.setText(dealNullString(foodProBean.getOrderProdName()));
                price.setText(dealNullString(foodProBean.getProdAmt()).equals("") ? "" : dealNullString(foodProBean.getProdAmt()) + "/天");
                if (!isNullOrEmpty(foodProBean.getBanrUrl())) {
                    ImageLoader.load(this, foodProBean.getBanrUrl(), rv_ad);
                }
                desc.setText(dealNullString(foodProBean.getProdDesc()));
                break;
            case 3:
                ValueAddedProBean valueAddedProBean = (ValueAddedProBean) bean;
                if (valueAddedProBean.getImgList() != null) {
                    for (ValueAddedProBean.ImgListBean imglist : valueAddedProBean.getImgList()) {
                        list.add(dealNullString(imglist.getImgUrl()));
                    }
                }
                name.setText(dealNullString(valueAddedProBean.getOrderProdName()));
                price.setText(dealNullString(valueAddedProBean.getProdAmt()).equals("") ? "" : dealNullString(valueAddedProBean.getProdAmt()));
                if (!isNullOrEmpty(valueAddedProBean.getBanrUrl())) {
                    ImageLoader.load(this, valueAddedProBean.getBanrUrl(), rv_ad);
                }
                desc.setText(dealNullString(valueAddedProBean.getProdDesc()));
                break;
            case 4:
                ValueAddedProBean proBean1 = (ValueAddedProBean) bean;
                if (proBean1.getImgList() != null) {
                    for (ValueAddedProBean.ImgListBean imglist : proBean1.getImgList()) {
                        // Unlike the other cases, URLs are added as returned, without
                        // dealNullString.
                        list.add(imglist.getImgUrl());
                    }
                }
                name.setText(dealNullString(proBean1.getOrderProdName()));
                price.setText(dealNullString(proBean1.getProdAmt()).equals("") ? "" : dealNullString(proBean1.getProdAmt()));
                if (!isNullOrEmpty(proBean1.getBanrUrl())) {
                    ImageLoader.load(this, proBean1.getBanrUrl(), rv_ad);
                }
                desc.setText(dealNullString(proBean1.getProdDesc()));
                break;
        }
        // Built after the switch, so list is already filled when the adapter receives it.
        SyLinearLayoutManager layoutManager = new SyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcview.setLayoutManager(layoutManager);
        // Turns off nested scrolling, so the list does not dispatch nested-scroll events to an
        // enclosing scrolling parent.
        rcview.setNestedScrollingEnabled(false);
        adapter = new MonthCLubProDetailAdapter(this, list);
        rcview.setAdapter(adapter);
    }
}
