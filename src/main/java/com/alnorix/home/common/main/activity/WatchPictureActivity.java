package com.alnorix.home.common.main.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.widget.HackyViewPager;

import java.util.ArrayList;

/**
 * 查看大图：a full-screen, black pager over the picture URLs it is given, opened at the given
 * index. A tap on a picture or Back closes it. With more than one picture a "2/5" counter shows
 * at the top. The views are built in code; the screen has no layout file.
 * <p>
 * Extras: {@link #EXTRA_URLS} (ArrayList of String, the picture URLs) and {@link #EXTRA_INDEX}
 * (int, the picture shown first; out of range falls back to the nearest end).
 */
public class WatchPictureActivity extends Activity {

    public static final String EXTRA_URLS = "urls";
    public static final String EXTRA_INDEX = "index";

    private ArrayList<String> urls;
    private TextView counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        index = Math.max(0, Math.min(index, urls.size() - 1));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        HackyViewPager pager = new HackyViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PictureAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        counter.setPadding(pad, pad * 2, pad, pad);
        counter.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
        root.addView(counter, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCounter(position);
            }
        });
        setContentView(root);

        pager.setCurrentItem(index, false);
        showCounter(index);
    }

    /**
     * Positions count from 0, the counter from 1: position 1 of 5 reads "2/5".
     */
    private void showCounter(int position) {
        counter.setText((position + 1) + "/" + urls.size());
    }

    private class PictureAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(WatchPictureActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            String url = urls.get(position);
            if (url != null && url.length() > 0) {
                ImageLoader.load(WatchPictureActivity.this, url, image);
            }
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
