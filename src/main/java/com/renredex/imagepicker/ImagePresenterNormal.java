/*
 * Loads an image path into an ImageView with Glide's default memory and disk caching, and shows
 * default_img as the placeholder until the image arrives.
 */
package com.renredex.imagepicker;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 使用Glide图片加载, 有默认缓存
 */
public class ImagePresenterNormal implements ImagePresenter{

    @Override
    public void onPresentImage(ImageView imageView, String path, int reqWidth) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.default_img);
        Glide.with(imageView.getContext())
                .load(path)
                .apply(requestOptions)
                .into(imageView);
    }

}
