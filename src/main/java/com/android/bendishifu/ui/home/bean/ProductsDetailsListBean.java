/*
 * Holds one detail entry of a product as String fields with getter and setter pairs; keys absent
 * from the JSON stay null.
 */
package com.android.bendishifu.ui.home.bean;

/**
 * One detail row of a product: a title, its pictures and an optional video.
 */
public class ProductsDetailsListBean {

    /**
     * The row carries its product's id but no id of its own.
     */
    private String productId;
    private String title;
    private String imgUrl;
    /**
     * The video and its cover are separate fields, so a row can have a cover without a video, or a
     * video without a cover.
     */
    private String videoUrl;
    private String videoCover;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }
}
