/*
 * Carries two flags, add and manage, both false by default; the fields are package-private and the
 * class is Serializable, so instances can go through Java serialization.
 */
package com.obvalia.cad.mvp.model.team;

import java.io.Serializable;

public class WaterOptionManager implements Serializable {

    boolean add;
    boolean manage;

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isManage() {
        return manage;
    }

    public void setManage(boolean manage) {
        this.manage = manage;
    }
}
