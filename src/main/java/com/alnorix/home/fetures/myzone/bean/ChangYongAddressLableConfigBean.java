/*
 * Holds a label's code and name; the select flag starts false and changes only through setSelect.
 */
package com.alnorix.home.fetures.myzone.bean;

/**
 * An address label choice (home, company ...); select is the screen's state.
 */
public class ChangYongAddressLableConfigBean {
    /**
     * Code and name are not checked and stay null until set.
     */
    private String code;
    private String name;
    private boolean select;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
