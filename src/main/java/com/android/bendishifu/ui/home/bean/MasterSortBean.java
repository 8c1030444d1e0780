/*
 * Holds one category as an id, name and image, each a String with a getter and setter pair for
 * JSON mapping; an absent key leaves its field null.
 */
package com.android.bendishifu.ui.home.bean;

/**
 * One category of masters or of building materials.
 */
public class MasterSortBean {

    private String id;
    private String name;
    private String image;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
