/*
 * Carries one membership plan as five plain fields with getters and setters and no logic. Nothing
 * here checks the values.
 */
package com.telsavan.hidepoem.model;

import com.telsavan.hidepoem.model.base.BaseEntity;

/**
 * One VIP plan of /users/viplist; id is the vipType sent to /users/getOrder, price in yuan.
 */
public class VipItemEntity extends BaseEntity {
    /**
     * Kept as text, so it is compared as a string rather than as a number.
     */
    private String id;
    private String title;
    /**
     * A string, so any arithmetic on the price needs parsing first.
     */
    private String price;
    /**
     * An int with no range check, so zero or negative values pass through unchanged.
     */
    private int days;
    private String desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
