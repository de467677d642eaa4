package com.renredex.imagepicker;

// Stand-in for com.renredex.imagepicker.ImagePresenter: how the picker puts an image file into an
// ImageView (ImagePresenterNormal / ImagePresenterNoneCache implement it with Glide).

import android.widget.ImageView;

public interface ImagePresenter {
    void onPresentImage(ImageView imageView, String path, int reqWidth);
}
