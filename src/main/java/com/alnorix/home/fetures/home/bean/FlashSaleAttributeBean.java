package com.alnorix.home.fetures.home.bean;

/**
 * A selectable attribute (spec) of a flash-sale product: its code, the attribute name, the chosen
 * value name and whether it is chosen.
 */
public class FlashSaleAttributeBean {
    private String code;
    private String name;
    private String selectname;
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

    public String getSelectname() {
        return selectname;
    }

    public void setSelectname(String selectname) {
        this.selectname = selectname;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
