/*
 * Holds a complaint category and its sub-categories, each carrying its own select flag. Nothing
 * here links the flags: selecting the category does not touch its sub-categories, and nothing
 * limits how many items are selected. Codes and names are text and stay null until set.
 */
package com.alnorix.home.fetures.yours.bean;

import java.util.List;

/**
 * A complaint category with its sub-categories. The list key starts with "get", so its accessors
 * are getGetComplItemSonListResultBeanList / setGetComplItemSonListResultBeanList.
 */
public class ComplainItemBean {
    private String complItemCode;
    private String complItemName;
    /**
     * false when the bean is created. Only setSelect changes it.
     */
    private boolean select;
    /**
     * Null until set. The getter returns the stored list itself, not a copy.
     */
    private List<GetComplItemSonListResultBeanListBean> getComplItemSonListResultBeanList;

    public String getComplItemCode() {
        return complItemCode;
    }

    public void setComplItemCode(String complItemCode) {
        this.complItemCode = complItemCode;
    }

    public String getComplItemName() {
        return complItemName;
    }

    public void setComplItemName(String complItemName) {
        this.complItemName = complItemName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<GetComplItemSonListResultBeanListBean> getGetComplItemSonListResultBeanList() {
        return getComplItemSonListResultBeanList;
    }

    public void setGetComplItemSonListResultBeanList(List<GetComplItemSonListResultBeanListBean> getComplItemSonListResultBeanList) {
        this.getComplItemSonListResultBeanList = getComplItemSonListResultBeanList;
    }

    /**
     * A complaint sub-category; select is the screen's state.
     */
    public static class GetComplItemSonListResultBeanListBean {
        /**
         * The same field name as the parent's code, so a category and a sub-category are told
         * apart only by which level they sit in.
         */
        private String complItemCode;
        private String complItemName;
        /**
         * Independent of the parent's select flag, and false when created.
         */
        private boolean select;

        public String getComplItemCode() {
            return complItemCode;
        }

        public void setComplItemCode(String complItemCode) {
            this.complItemCode = complItemCode;
        }

        public String getComplItemName() {
            return complItemName;
        }

        public void setComplItemName(String complItemName) {
            this.complItemName = complItemName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
