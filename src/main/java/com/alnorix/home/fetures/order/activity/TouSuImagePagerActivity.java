/*
 * Shows the items held in LineTouSuActivity.data in a swipeable pager with a title counter such as
 * 2/5 and a delete button. The adapter keeps the same list object, so deleting from
 * LineTouSuActivity.data shrinks the pager directly. notifyDataSetChanged then rebuilds the pages,
 * because getItemPosition reports POSITION_NONE. curPosition tracks the visible page and is the
 * index the delete button removes. Leaving, either by back or by deleting the last item, sets the
 * result code IMAGEPAGER and finishes.
 */
package com.alnorix.home.fetures.order.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.HackyViewPager;
import com.alnorix.home.fetures.order.fragment.TouSuImageDetailFragment;

import java.util.ArrayList;

public class TouSuImagePagerActivity extends FragmentActivity {
	private HackyViewPager mPager;
	/**
	 * Index of the page on screen; it starts from the EXTRA_IMAGE_INDEX extra, defaulting to 0,
	 * and is updated by onPageSelected.
	 */
	public int curPosition;
	
	public static final String EXTRA_IMAGE_INDEX = "image_index";
	public static final String EXTRA_IMAGE_LIST = "image_list";
	public static final String EXTRA_IMAGE_BEAN = "image_bean";
	public  ImagePagerAdapter mAdapter;
	public static int IMAGEPAGER;
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		setResult(IMAGEPAGER);
		finish();
	}

	public void onBackAction(View view) {
		onBackPressed();
	}
	
	RelativeLayout relativeLayout;
	ImageView mIvBack;
	ImageView mIvRight;
	TextView mTvTitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_pager);

		curPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
		mPager = (HackyViewPager) findViewById(R.id.pager);
		relativeLayout = (RelativeLayout) findViewById(R.id.rl_common_title);
		mIvBack = (ImageView) findViewById(R.id.iv_back);
		mIvRight = (ImageView) findViewById(R.id.iv_right);
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		// The cast reuses the static list itself, not a copy, which is what lets deletions show up
		// in the adapter's count.
		mAdapter=new ImagePagerAdapter(getSupportFragmentManager(),(ArrayList<LineTouSuActivity.Editable>)LineTouSuActivity.data);
		mPager.setAdapter(mAdapter);
		relativeLayout.setBackgroundResource(R.color.black);
		mTvTitle.setVisibility(View.VISIBLE);
		mIvRight.setVisibility(View.VISIBLE);
		mIvBack.setVisibility(View.VISIBLE);
		mTvTitle.setText((curPosition+1)+"/"+LineTouSuActivity.data.size());
		mIvRight.setImageResource(R.mipmap.ic_delete);
		mIvBack.setImageResource(R.mipmap.ic_left_back);
		mIvRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removes by curPosition, then refreshes the counter. For example, removing index
				// 1 of 3 leaves 2 items, and the title shows (1+1)/2, that is 2/2.
				LineTouSuActivity.data.remove(curPosition);
				if(LineTouSuActivity.data.size()>0){
					mTvTitle.setText((curPosition+1)+"/"+LineTouSuActivity.data.size());
					mAdapter.notifyDataSetChanged();
				}else{
					setResult(IMAGEPAGER);
					finish();
				}
			}
		});
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				curPosition = position;
				mTvTitle.setText((curPosition+1)+"/"+LineTouSuActivity.data.size());
				
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		// Called after the adapter and listener are in place, so the pager opens on the requested
		// item and the counter stays in step.
		mPager.setCurrentItem(curPosition);
	}
	

	class ImagePagerAdapter extends FragmentStatePagerAdapter {

		public ArrayList<LineTouSuActivity.Editable> fileList;

		public ImagePagerAdapter(FragmentManager fm, ArrayList<LineTouSuActivity.Editable> fileList) {
			super(fm);
			this.fileList = fileList;
		}

		@Override
		public int getCount() {
			return fileList == null ? 0 : fileList.size();
		}

		@Override
		public Fragment getItem(int position) {
			return TouSuImageDetailFragment.newInstance(position, fileList.get(position));
		}
		@Override
		public int getItemPosition(Object object) {
			// Forces every page to be recreated on notifyDataSetChanged, so a deleted item's
			// fragment is not reused at its old index.
			return POSITION_NONE;
		}
	}
}
