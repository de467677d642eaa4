/*
 * Loads an image path into an ImageView with Glide as a bitmap and skips both the memory and disk
 * caches, so each call reads the source again; default_img shows until the image loads.
 */
package com.renredex.imagepicker;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 使用Glide图片加载, 没有缓存
 */
public class ImagePresenterNoneCache implements ImagePresenter{

    @Override
    public void onPresentImage(ImageView imageView, String path, int reqWidth) {
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.default_img);
        Glide.with(imageView.getContext())
                .asBitmap()
                .apply(requestOptions)
                .load(path)
                .into(imageView);
    }

}
