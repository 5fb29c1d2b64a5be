package com.telsavan.hidepoem.model;

import com.telsavan.hidepoem.model.base.BaseEntity;

/**
 * The signed-in user as the server returns it; vipEndTime is the VIP end in ms, 0 = never VIP.
 */
public class UserEntity extends BaseEntity {
    /**
     * Ids are kept as strings, with no numeric parsing.
     */
    private String userId;
    private String name;
    private String avatar;/*头像地址*/
    /**
     * A long, since millisecond times overflow an int.
     */
    private long vipEndTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
}
