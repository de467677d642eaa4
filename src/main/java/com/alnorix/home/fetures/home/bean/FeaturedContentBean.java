/*
 * Plain holder for one page of article cards plus the cursor used for the next page. Every field
 * is a String or a list returned exactly as stored, with no parsing or copying.
 */
package com.alnorix.home.fetures.home.bean;

import java.util.List;

/**
 * A page of articles ("精选内容"). lastArticleCreateTime is the cursor the next page request sends back.
 */
public class FeaturedContentBean {
    /**
     * Only stored and returned; nothing here parses or compares it.
     */
    private String lastArticleCreateTime;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it affect
     * this bean.
     */
    private List<ArticleItemBean> articleItem;

    public String getLastArticleCreateTime() {
        return lastArticleCreateTime;
    }

    public void setLastArticleCreateTime(String lastArticleCreateTime) {
        this.lastArticleCreateTime = lastArticleCreateTime;
    }

    public List<ArticleItemBean> getArticleItem() {
        return articleItem;
    }

    public void setArticleItem(List<ArticleItemBean> articleItem) {
        this.articleItem = articleItem;
    }

    /**
     * One article card; images holds up to three picture URLs.
     */
    public static class ArticleItemBean {
        private String title;
        private String contentTxt;
        private String detailUrl;
        /**
         * The share link is kept apart from the page link, so the two can differ.
         */
        private String detailShareUrl;
        /**
         * Nothing here enforces the limit of three, so callers must check for null and size
         * themselves.
         */
        private List<String> images;
        /**
         * Counts are Strings, so they can be shown as they are, but any arithmetic needs parsing
         * first.
         */
        private String praiseCount;
        private String reviewCount;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContentTxt() {
            return contentTxt;
        }

        public void setContentTxt(String contentTxt) {
            this.contentTxt = contentTxt;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getDetailShareUrl() {
            return detailShareUrl;
        }

        public void setDetailShareUrl(String detailShareUrl) {
            this.detailShareUrl = detailShareUrl;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(String praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(String reviewCount) {
            this.reviewCount = reviewCount;
        }
    }
}
