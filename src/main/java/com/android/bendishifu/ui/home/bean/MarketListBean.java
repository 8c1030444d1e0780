/*
 * Holds one row for either a shop list or the market filter, as private fields with getter and
 * setter pairs for JSON mapping; fields absent from a row's JSON stay null or false.
 */
package com.android.bendishifu.ui.home.bean;

/**
 * One shop of a list, or one market of the market filter (id and name).
 */
public class MarketListBean {

    private String id;
    private String name;
    /**
     * name and shopName are separate keys, so a row may carry one without the other.
     */
    private String shopName;
    private String marketName;
    private String image;
    private String phone;
    /**
     * The distance is kept as text, as it arrives, not as a number.
     */
    private String km;
    private boolean collect;
    /**
     * Starts false on every parsed row, so nothing is selected until code sets it.
     */
    private boolean select;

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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
