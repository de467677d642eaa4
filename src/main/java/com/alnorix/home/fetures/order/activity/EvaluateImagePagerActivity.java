/*
 * Shows a full-screen, swipeable pager of images passed in through the starting Intent, and lets
 * the user delete images one at a time. onCreate reads the list and the start index, gives the
 * same list object to a fragment-state adapter and keeps a one-based "position/count" title in
 * step with the page on screen. Deletions change that shared list in place. Pressing back, or
 * deleting the last image, returns the remaining list to the caller as a result.
 */
package com.alnorix.home.fetures.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.HackyViewPager;
import com.alnorix.home.fetures.order.bean.CommonImageBean;
import com.alnorix.home.fetures.order.fragment.EvaluateImageDetailFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 点击图片行为，查看大图类
 */
public class EvaluateImagePagerActivity extends FragmentActivity {

    /**
     * 传递对图片集合
     */

    public static final String EXTRA_IMAGE_LIST = "image_list";
    /**
     * Key under which onCreate reads the image list, as a Serializable extra.
     */
    public static final String EXTRA_IMAGE_BEAN = "image_bean";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    /**
     * Result code sent with the remaining list, both on back and after the last image is deleted.
     */
    public static int IMAGEPAGER = 0;
    /**
     * Same list object the adapter reads, so a removal here is what the pager shows after
     * notifyDataSetChanged.
     */
    public List<CommonImageBean> list;
    /**
     * Zero-based index of the page on screen; onPageSelected keeps it current and the delete
     * handler removes at this index.
     */
    public int curPosition;
    private HackyViewPager mPager;
    public ImagePagerAdapter mAdapter;
    ImageView mIvRight;
    ImageView mIvBack;
    RelativeLayout relativeLayout;
    TextView mTvTitle;

    @Override
    public void onBackPressed() {
        // Returns the list, possibly shortened, under the key "list" before closing, so the caller
        // sees every deletion made on this screen.
        Intent i = new Intent();
        i.putExtra("list", (Serializable) list);
        setResult(IMAGEPAGER, i);
        finish();
    }

    /**
     * Delegates to onBackPressed, so this path returns the same result.
     */
    public void onBackAction(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        // Defaults to the first image when no index is passed.
        curPosition = getIntent().getIntExtra(
                EXTRA_IMAGE_INDEX, 0);
        list = (List<CommonImageBean>) getIntent().getSerializableExtra(EXTRA_IMAGE_BEAN);
        mPager = (HackyViewPager) findViewById(R.id.pager);
        relativeLayout = findViewById(R.id.rl_common_title);
        mIvBack = findViewById(R.id.iv_back);
        mIvRight = findViewById(R.id.iv_right);
        mTvTitle = findViewById(R.id.tv_title);
        // The adapter keeps this exact reference, not a copy, so edits to list reach the pager.
        mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), list);
        mPager.setAdapter(mAdapter);
        relativeLayout.setBackgroundResource(R.color.black);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        // The title is one-based: start index 1 with three images reads "2/3".
        mTvTitle.setText(curPosition + 1 + "/" + list.size());
        mIvRight.setImageResource(R.mipmap.ic_delete);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the image on screen. If images remain, for example after deleting at
                // index 1 of 3, the title becomes "2/2" and the pages are rebuilt. If none remain,
                // the empty list is returned and the screen closes.
                list.remove(curPosition);
                if(list.size() > 0){
                    mTvTitle.setText(curPosition + 1 + "/" + list.size());
                    mAdapter.notifyDataSetChanged();
                } else {
                    Intent i = new Intent();
                    i.putExtra("list", (Serializable) list);
                    setResult(IMAGEPAGER, i);
                    finish();
                }

            }
        });
        this.mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps curPosition in step with swipes, so delete removes the page actually
                // shown.
                curPosition = position;
                mTvTitle.setText(curPosition + 1 + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Jumps to the requested start page once the adapter is in place.
        mPager.setCurrentItem(curPosition);
    }

    /**
     * Builds one detail fragment per list entry, passing it the entry's index and bean.
     */
    class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public List<CommonImageBean> fileList;

        public ImagePagerAdapter(FragmentManager fm, List<CommonImageBean> fileList) {
            super(fm);
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            // A null list gives an empty pager here rather than an exception.
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return EvaluateImageDetailFragment.newInstance(position, fileList.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes the pager recreate all fragments on
            // notifyDataSetChanged, which is how the positions shifted by a deletion appear.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
