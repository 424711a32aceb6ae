/*
 * Holds one picture string, read through its only getter.
 */
package com.obvalia.cad.mvp.ui.bean.workbench;

public class BgBean {
    private String picture;

    public String getPicture() {
        return picture;
    }
}
