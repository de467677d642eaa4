package com.alnorix.home.common.thirdpart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alnorix.home.common.utils.ImageUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads images into views with Glide. A load for a screen that is already closed is skipped;
 * a view that gets a new load drops the one it was still waiting for (rows of lists).
 */
public class ImageLoader {

    private ImageLoader() {
    }

    /**
     * The image at url (null or "" shows nothing).
     */
    public static void load(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * A drawable the app already holds.
     */
    public static void load(Context context, Drawable drawable, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(drawable).into(imageView);
    }

    /**
     * The image at url, with placeholder shown while it loads and when it cannot be had.
     */
    public static void load(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * The same for a row of a list; position is the row's (Glide already ties each load to its
     * view, so a recycled row never shows another row's image).
     */
    public static void load(Context context, String url, ImageView imageView, @DrawableRes int placeholder, int position) {
        load(context, url, imageView, placeholder);
    }

    /**
     * An avatar: the image goes into imageView and a blurred copy becomes the background of
     * background.
     */
    public static void load(final Context context, String url, final ImageView imageView, final RelativeLayout background) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
                if (background != null) {
                    Bitmap blurred = ImageUtil.setImageVague(context, resource.copy(Bitmap.Config.ARGB_8888, true));
                    if (blurred != null) {
                        background.setBackground(new BitmapDrawable(context.getResources(), blurred));
                    }
                }
            }
        });
    }

    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
