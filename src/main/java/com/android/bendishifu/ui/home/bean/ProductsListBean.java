/*
 * Plain data holder for one product entry: eight private fields, each read and written only
 * through its own getter and setter. Nothing is checked, converted or derived, and unset fields
 * keep Java's defaults: null for the strings and false for the flag.
 */
package com.android.bendishifu.ui.home.bean;

/**
 * One product of a shop's list.
 */
public class ProductsListBean {

    private String id;
    private String name;
    private String cover;
    /**
     * Price is kept as text, so nothing here rounds or parses it; any arithmetic or formatting is
     * left to the code that reads it.
     */
    private String price;
    private String styleName;
    private String merchartId;
    private String shopName;
    /**
     * Defaults to false until set; its getter is isCollect rather than getCollect, following the
     * JavaBeans naming for boolean properties.
     */
    private boolean collect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getMerchartId() {
        return merchartId;
    }

    public void setMerchartId(String merchartId) {
        this.merchartId = merchartId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
