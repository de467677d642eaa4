package com.alnorix.home.common;

/**
 * One fixed option of the post-natal-repair filter grid: the code the list screen switches on and
 * the label shown in the grid.
 */
public class CommonRepairCodeBean {
    private int code;
    private String name;

    public CommonRepairCodeBean() {
    }

    public CommonRepairCodeBean(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
