/*
 * Shows the signed-in user's membership card from a UserInfoBean passed in the launching intent.
 * initViews styles a white title bar with dark text. initData then fills in the name, the level,
 * the card number and bar code, the avatar and the points. The member level code selects one of
 * three sets of card, badge and header images. The bar code image is fetched with Glide, using a
 * request that carries the current session token.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.fetures.yours.bean.UserInfoBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

public class MyMemberActivity extends BaseActivity {

	@BindView(R.id.rl_common_title)
	RelativeLayout relativeLayout;
	@BindView(R.id.tvUserName)
    TextView mTvUserName;
    @BindView(R.id.tvMemberLevelName)
    TextView mTvMemberLevelName;
    @BindView(R.id.tvMemberBarCodeNo)
    TextView mTvMemberBarCodeNo;
    @BindView(R.id.tvMemberBarCodeStr)
    TextView mTvMemberBarCodeStr;
    @BindView(R.id.imgBarCodeImgUrl)
    ImageView mImgBarCodeImgUrl;
    @BindView(R.id.tvMemberLevelNameS)
    TextView mTvMemberLevelNameS;
    @BindView(R.id.tvMemberPoints)
    TextView mTvMemberPoints;
    @BindView(R.id.tvYuebPoints)
    TextView mTvYuebPoints;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imgMemberBack)
    ImageView imgMemberBack;
    @BindView(R.id.imgZx)
    ImageView imgZx;
    @BindView(R.id.imgHead)
    ImageView imgHead;
	
	
	/**
	 * Title text and back icon are switched to dark variants to suit the white bar. The title also
	 * takes focus, so no other view on the screen starts focused.
	 */
	@Override
	protected void initViews() {
		relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
		mTvTitle.setVisibility(View.VISIBLE);
		mIvBack.setVisibility(View.VISIBLE);
		mTvTitle.setTextColor(getResources().getColor(R.color.black_7));
		mIvBack.setImageResource(R.mipmap.ic_left_black);
		mTvTitle.setText("我的会员");
		mTvTitle.setFocusable(true);
		mTvTitle.setFocusableInTouchMode(true);
		mTvTitle.requestFocus();
	}
	
	@Override
	protected void initData() {
		super.initData();
		
		// The bean is used without a null check, so the launching intent must carry it under this
		// exact key.
		UserInfoBean bean=(UserInfoBean) getIntent().getSerializableExtra("USERINFOBEAN");
		mTvUserName.setText(bean.getUserNkName());
		// The level name is shown with a fixed suffix appended; the plain name is set again in the
		// lower section.
		mTvMemberLevelName.setText(bean.getMemberLevelName().concat("会员"));
		mTvMemberBarCodeNo.setText(bean.getMemberCardNo());
		mTvMemberBarCodeStr.setText(bean.getMemberBarCodeStr());
		ImageLoader.load(mContext,bean.getAvtrUrl(),imageView5);
		// Each of the three level codes selects a matching image set. Any other code leaves the
		// layout's default images unchanged.
		if("01370001".equals(bean.getMemberLevelCode())){
			imgMemberBack.setImageResource(R.mipmap.ic_wdhy_kapian1);
			imgZx.setImageResource(R.mipmap.ic_wdhy_huiyuanzhongxin1);
			mTvMemberLevelName.setBackgroundResource(R.mipmap.ic_wdhy_dengji1);
			imgHead.setBackgroundResource(R.mipmap.ic_wdhy_touxiang1);
		}else if("01370002".equals(bean.getMemberLevelCode())){
			imgMemberBack.setImageResource(R.mipmap.ic_wdhy_kapian2);
			imgZx.setImageResource(R.mipmap.ic_wdhy_huiyuanzhongxin2);
			mTvMemberLevelName.setBackgroundResource(R.mipmap.ic_wdhy_dengji2);
			imgHead.setBackgroundResource(R.mipmap.ic_wdhy_touxiang2);
		}else if("01370003".equals(bean.getMemberLevelCode())){
			imgMemberBack.setImageResource(R.mipmap.ic_wdhy_kapian3);
			imgZx.setImageResource(R.mipmap.ic_wdhy_huiyuanzhongxin3);
			mTvMemberLevelName.setBackgroundResource(R.mipmap.ic_wdhy_dengji3);
			imgHead.setBackgroundResource(R.mipmap.ic_wdhy_touxiang3);
		}
		// The bar code image is only served with the session token header
		GlideUrl barCodeUrl = new GlideUrl(
				bean.getMemberBarCodeImgUrl(),
				new LazyHeaders.Builder()
						.addHeader("token", VolleyDataRequester.token)
						.build());
		// The token value is read once here, when initData runs, and the header is sent with this
		// single image load.
		Glide.with(mContext)
				.load(barCodeUrl)
				.into(mImgBarCodeImgUrl);
		

		// Fills the lower summary section with the level name without the suffix, the member
		// points and the second points value.
		mTvMemberLevelNameS.setText(bean.getMemberLevelName());
		mTvMemberPoints.setText(bean.getMemberPoints());
		mTvYuebPoints.setText(bean.getYuebPoints());
	}
	@Override
	public int getLayoutId() {
		return R.layout.activity_my_member;
	}

}
