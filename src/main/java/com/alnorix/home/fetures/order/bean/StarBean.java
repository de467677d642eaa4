package com.alnorix.home.fetures.order.bean;

/**
 * One star of a rating row; select = lit.
 */
public class StarBean {
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
