package com.alnorix.home.common.network.okhttp;

/**
 * Beans of the answers of the upload client (HttpManager).
 */
public class Bean {

    /**
     * data of an image upload: the code under which the server keeps the uploaded image. The
     * evaluation and complaint requests send this code to refer to the picture.
     */
    public static class UploadAttachBean {
        private String imageCode;

        public String getImageCode() {
            return imageCode;
        }

        public void setImageCode(String imageCode) {
            this.imageCode = imageCode;
        }
    }
}
