/*
 * Three boolean flags with getters only; with no setters or constructor, they stay false unless a
 * parser writes the fields directly.
 */
package com.obvalia.cad.mvp.model;

// Answer of /Affairs/getAuthPass.
public class PermissionBean {
    private boolean has_permission;
    private boolean should_purchase_vip;
    private boolean founder;

    public boolean isHas_permission() {
        return has_permission;
    }

    public boolean isShould_purchase_vip() {
        return should_purchase_vip;
    }

    public boolean isFounder() {
        return founder;
    }
}
