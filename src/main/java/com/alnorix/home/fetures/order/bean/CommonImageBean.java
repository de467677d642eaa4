package com.alnorix.home.fetures.order.bean;

import java.io.Serializable;

/**
 * A picture attached to an evaluation: its place in the grid, its local path and the code the
 * server gave the upload. Serializable, as the image pager receives the list in an Intent.
 */
public class CommonImageBean implements Serializable {
    private int position;
    private String path;
    private String code;

    public CommonImageBean(int position, String path) {
        this.position = position;
        this.path = path;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPath() {
        return path;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
