/*
 * Holds one playUrl string, which its only getter returns as is.
 */
package com.obvalia.cad.mvp.ui.bean.monitor;

public class ReplayBean {
    private String playUrl;

    public String getPlayUrl() {
        return playUrl;
    }
}
