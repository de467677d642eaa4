package com.alnorix.home.fetures.yours.bean;

/**
 * A baby-photo slot; path "" = empty slot.
 */
public class UpLoadPhotoBean {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
