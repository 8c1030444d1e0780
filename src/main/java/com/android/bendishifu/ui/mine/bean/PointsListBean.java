/*
 * Holds one points-ledger entry as received, with every value, including numbers and times, kept
 * as a String behind plain getters and setters that do no checking or conversion.
 */
package com.android.bendishifu.ui.mine.bean;

public class PointsListBean {

    private String id;
    private String createTime;
    private String currentBalance;
    /**
     * Signed amount text that the list adapter parses with Double.parseDouble to choose the row
     * color, so it must hold a number such as "-5" before a row is bound.
     */
    private String changeBalance;
    private String changeDesc;
    private String userId;
    private String userBillType;
    private String type;
    /**
     * The list adapter compares this with "1" to choose the row icon, so it must not be null when
     * a row is bound.
     */
    private String balanceChangeType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getChangeBalance() {
        return changeBalance;
    }

    public void setChangeBalance(String changeBalance) {
        this.changeBalance = changeBalance;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public void setChangeDesc(String changeDesc) {
        this.changeDesc = changeDesc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserBillType() {
        return userBillType;
    }

    public void setUserBillType(String userBillType) {
        this.userBillType = userBillType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBalanceChangeType() {
        return balanceChangeType;
    }

    public void setBalanceChangeType(String balanceChangeType) {
        this.balanceChangeType = balanceChangeType;
    }
}
