/*
 * Read-only holder of one VIP answer: four fields exposed through getters only, and Serializable,
 * so instances can be written with Java serialization.
 */
package com.obvalia.cad.mvp.model.mine;

import java.io.Serializable;

// Answer of /Vip/companyVipInfo.
public class MineVipInfo implements Serializable {
    private String expirtime;
    private boolean expired;
    private String level_title;
    private boolean already_use_coupon;

    public String getExpirtime() {
        return expirtime;
    }

    public boolean isExpired() {
        return expired;
    }

    public String getLevel_title() {
        return level_title;
    }

    public boolean isAlready_use_coupon() {
        return already_use_coupon;
    }
}
