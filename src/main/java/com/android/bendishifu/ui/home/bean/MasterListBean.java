/*
 * Holds one master entry as private String fields with getter and setter pairs, so every value,
 * numeric ones included, is read and written as text; keys missing from the JSON leave their field
 * null.
 */
package com.android.bendishifu.ui.home.bean;

/**
 * One master of a list.
 */
public class MasterListBean {

    private String id;
    private String name;
    private String image;
    private String phone;
    private String sex;
    /**
     * age, salary and workyears are strings, so sorting or arithmetic on them needs parsing first
     * and a null check for absent keys.
     */
    private String age;
    private String salary;
    private String workyears;
    private String hobby;
    private String km;
    /**
     * The collect state is a String rather than a boolean, so tests on it compare text; its JSON
     * property name follows the getter, isCollectInt.
     */
    private String isCollectInt;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getWorkyears() {
        return workyears;
    }

    public void setWorkyears(String workyears) {
        this.workyears = workyears;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getIsCollectInt() {
        return isCollectInt;
    }

    public void setIsCollectInt(String isCollectInt) {
        this.isCollectInt = isCollectInt;
    }
}
