/*
 * Pairs a file name with its content as a Base64 string; the getter returns the text as stored, so
 * turning it into bytes, for example with java.util.Base64.getDecoder().decode, is left to the
 * caller, and a large image means a long in-memory string.
 */
package com.alnorix.home.fetures.yours.bean;

public class UserPhotoBean {
    /**
     * fileName : 0536a6be24584d3307673298d59bf916_090302.jpg
     * resoFileBase64Str : AAAwAAAJwAALAAAAAUAAAAMAAAADgAAABAAAAASAAAAFAAAABYAAAAYAAAAGgAAABwAAAAeAAAAIAAAACIAAAAkAAAAJgAAACgAAAAqAAAALAAAAC4AAAAwAAAAMgAAADQAAAA2AAAAOAAAADoAAAA8AAAAPgAAAEAAAABCAAAARAAAAEYAAABIAAAASgAAAEwAAABOAAAAUAAAAFIAAABUAAAAVgAAAFgAAABaAAAAXAAAAF4
     */

    private String fileName;
    private String resoFileBase64Str;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getResoFileBase64Str() {
        return resoFileBase64Str;
    }

    public void setResoFileBase64Str(String resoFileBase64Str) {
        this.resoFileBase64Str = resoFileBase64Str;
    }
}
