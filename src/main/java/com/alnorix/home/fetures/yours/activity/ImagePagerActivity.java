/*
 * Shows the images of the shared NewComplainSuggestionActivity.data list in a swipeable pager,
 * with a position/count title and a delete icon. The adapter holds that same list object, so
 * deleting an entry through the static list changes the page count that notifyDataSetChanged then
 * applies. The start page comes from the EXTRA_IMAGE_INDEX extra, curPosition tracks the selected
 * page, and the activity finishes with result IMAGEPAGER when the back action runs or the last
 * image is deleted.
 */
package com.alnorix.home.fetures.yours.activity;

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
import com.alnorix.home.fetures.yours.fragment.ImageDetailFragment;

import java.util.ArrayList;

public class ImagePagerActivity extends FragmentActivity {
	TextView mTvTitle;
	ImageView mIvRight, mIvBack;
	private HackyViewPager mPager;
	RelativeLayout relativeLayout;
	public static final String EXTRA_IMAGE_LIST = "image_list";
	public static final String EXTRA_IMAGE_INDEX = "image_index";
	/**
	 * The result code passed to setResult; as a static int it is 0 unless it is assigned.
	 */
	public static int IMAGEPAGER;

	/**
	 * Index of the shown page; it sets the title and chooses the entry that delete removes.
	 */
	public int curPosition;
	public ImagePagerAdapter mAdapter;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		setResult(IMAGEPAGER);
		finish();

	}

	/**
	 * Takes a View so it can serve as a click handler; it runs the same path as the back key.
	 */
	public void onBackAction(View v) {
		onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before the findViewById calls below can return the views.
		setContentView(R.layout.activity_image_pager);

		// Fetch data from Intent
		curPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);

		// Init View
		mPager = (HackyViewPager) findViewById(R.id.pager);
		relativeLayout = (RelativeLayout) findViewById(R.id.rl_common_title);
		mIvBack = (ImageView) findViewById(R.id.iv_back);
		mIvRight = (ImageView) findViewById(R.id.iv_right);
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		// Adapter
		mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), (ArrayList<NewComplainSuggestionActivity.Editable>) NewComplainSuggestionActivity.data);
		// The adapter wraps the same list object as NewComplainSuggestionActivity.data, not a copy
		// of it.
		mPager.setAdapter(mAdapter);

		relativeLayout.setBackgroundResource(R.color.black);
		mTvTitle.setVisibility(View.VISIBLE);
		mIvRight.setVisibility(View.VISIBLE);
		mIvBack.setVisibility(View.VISIBLE);

		// The int sum is computed before the string joins begin, so with curPosition 0 and three
		// images the title reads 1/3.
		mTvTitle.setText(curPosition+1 + "/" + NewComplainSuggestionActivity.data.size());
		mIvRight.setImageResource(R.mipmap.ic_delete);
		mIvBack.setImageResource(R.mipmap.ic_left_back);

		mIvRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the index overload of remove; deleting index 0 from three images leaves
				// two, and the title becomes 1/2.
				NewComplainSuggestionActivity.data.remove(curPosition);
				if (NewComplainSuggestionActivity.data.size() > 0){
					mTvTitle.setText(curPosition+1 + "/" + NewComplainSuggestionActivity.data.size());
					// Because getItemPosition returns POSITION_NONE, this rebuilds the pages from
					// the shortened list.
					mAdapter.notifyDataSetChanged();
				}else {
					// Once no images remain, there is nothing left to show, so the activity closes
					// with the result code.
					setResult(IMAGEPAGER);
					finish();
				}
			}
		});

		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Keeps curPosition in step with swipes, so a later delete removes the image that
				// is on screen.
				curPosition = position;
				mTvTitle.setText(curPosition+1 + "/" + NewComplainSuggestionActivity.data.size());
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

		});
		// Runs after the adapter is set, so the pager can move to the requested start page.
		mPager.setCurrentItem(curPosition);
	}// onCreate.

	class ImagePagerAdapter extends FragmentStatePagerAdapter {

		public ArrayList<NewComplainSuggestionActivity.Editable> fileList;

		public ImagePagerAdapter(FragmentManager fm, ArrayList<NewComplainSuggestionActivity.Editable> fileList) {
			super(fm);
			this.fileList = fileList;
		}

		@Override
		public int getCount() {
			// A null list yields zero pages instead of throwing.
			return fileList == null ? 0 : fileList.size();
		}

		@Override
		public Fragment getItem(int position) {
			// Each page gets its position and the list entry, so ImageDetailFragment receives
			// both.
			return (ImageDetailFragment.newInstance(position, fileList.get(position)));
		}

		@Override
		public int getItemPosition(Object object) {
			// 重写getItemPosition使notifyDataSetChanged有效
			// 如果此处不重写，无法更新（新增或删除）view
			return FragmentStatePagerAdapter.POSITION_NONE;
		}
	}

}
