/*
 * Holds one sub-item as code, name and price strings plus an isSelect boolean that starts false
 * and changes only through setSelect.
 */
package com.alnorix.home.fetures.yours.bean;

public class TranCsItemSonDtlOutputBeanListBean {

    private String servSonItemCode;
    private String servSonItemName;

    public String getServSonItemPrice() {
        return servSonItemPrice;
    }

    public void setServSonItemPrice(String servSonItemPrice) {
        this.servSonItemPrice = servSonItemPrice;
    }

    private String servSonItemPrice;
    /**
     * With accessors isSelect and setSelect, bean-style tools name this property select, while
     * field-based mapping sees isSelect.
     */
    private boolean isSelect;  //是否被选中

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getServSonItemCode() {
        return servSonItemCode;
    }

    public void setServSonItemCode(String servSonItemCode) {
        this.servSonItemCode = servSonItemCode;
    }

    public String getServSonItemName() {
        return servSonItemName;
    }

    public void setServSonItemName(String servSonItemName) {
        this.servSonItemName = servSonItemName;
    }
}
