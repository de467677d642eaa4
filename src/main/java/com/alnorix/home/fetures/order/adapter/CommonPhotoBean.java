package com.alnorix.home.fetures.order.adapter;

/**
 * A tile of the evaluate photo grid: the local path, the code the server gave the upload, and
 * whether it is the "add photo" tile.
 */
public class CommonPhotoBean {
    private String path;
    private String code;
    private boolean header;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }
}
