package com.renredex.imagepicker.bean;

// Stand-in for com.renredex.imagepicker.bean.ImageItem: one image of the device's media store.

import java.io.Serializable;

public class ImageItem implements Serializable {

    /** Absolute path of the image file. */
    public String path;

    public ImageItem(String path) {
        this.path = path;
    }
}
