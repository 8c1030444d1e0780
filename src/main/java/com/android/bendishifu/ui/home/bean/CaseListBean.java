/*
 * Plain data holder for one case entry: private fields with a getter and setter each, which is how
 * fastjson maps JSON keys to them in both directions. Keys the JSON lacks leave the strings null
 * and collect false.
 */
package com.android.bendishifu.ui.home.bean;

/**
 * One case (scheme) of a list. Filled by fastjson from the server's JSON and written back to JSON
 * when a list is handed to PlayCaseActivity.
 */
public class CaseListBean {

    /**
     * Every field except collect is a String, so numbers such as likeNum arrive and leave as text
     * and must be parsed by whoever computes with them.
     */
    private String id;
    private String type;
    private String userId;
    private String nickName;
    private String headImg;
    private String content;
    private String des;
    private String cover;
    /**
     * videoUrl, imgUrl and cover are separate fields; which of them a given entry fills depends on
     * the server data.
     */
    private String videoUrl;
    private String imgUrl;
    private String city;
    private String area;
    private String likeNum;
    private boolean collect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isCollect() {
        return collect;
    }

    /**
     * Same as isCollect(); PlayCaseActivity and CasePlayAdapter read it under this name.
     */
    public boolean getCollect() {
        return collect;
    }

    /**
     * The only writer of collect besides parsing; a bean changed here is what gets serialized when
     * the list is passed on.
     */
    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
