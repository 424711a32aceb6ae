package com.obvalia.cad.mvp.ui.bean.finance;

public class FianceLimitBean {
    private String id;
    private String avatar;
    private String xinming;
    /** The finance tabs the member may see, e.g. "1,2,3,4,9" (FinanceDataRule types). */
    private String rule;

    public String getRule() {
        return rule;
    }

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getXinming() {
        return xinming;
    }
}
