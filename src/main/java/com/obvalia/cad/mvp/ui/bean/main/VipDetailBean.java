/*
 * A read-only row of five strings: free, puji, qijian, yvip and pnums. They are kept as text, with
 * getters only and no parsing into numbers.
 */
package com.obvalia.cad.mvp.ui.bean.main;

// One row of the plan comparison table.
public class VipDetailBean {
    private String free;
    private String puji;
    private String qijian;
    private String yvip;
    private String pnums;

    public String getFree() {
        return free;
    }

    public String getPuji() {
        return puji;
    }

    public String getQijian() {
        return qijian;
    }

    public String getYvip() {
        return yvip;
    }

    public String getPnums() {
        return pnums;
    }
}
