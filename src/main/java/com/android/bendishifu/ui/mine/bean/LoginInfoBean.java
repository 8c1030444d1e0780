/*
 * Plain holder for the six values a login returns, each a String with a getter and a setter and no
 * checks or conversions.
 */
package com.android.bendishifu.ui.mine.bean;

/**
 * What a login returns: the user id, the chat signature (userSign), the token, name, photo and
 * phone.
 */
public class LoginInfoBean {

    private String id;
    private String userSign;
    /**
     * Kept as text and passed on as is; nothing here checks or expires it.
     */
    private String token;
    private String name;
    private String photo;
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
