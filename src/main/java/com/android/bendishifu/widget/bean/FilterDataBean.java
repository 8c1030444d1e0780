package com.android.bendishifu.widget.bean;

/**
 * One row of a choice list (gender, map app): its name and whether it is chosen.
 */
public class FilterDataBean {

    private String name;
    private boolean select;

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
