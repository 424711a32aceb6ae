package com.obvalia.cad.mvp.ui.bean.finance;

import java.util.List;

// Answer of /Finance/financeProEndList: HistoryStreamBean's shape (its rows carry no num).
public class ProjectCarryBean {
    private HistoryStreamBean.InfoBean info;
    private List<DataBean> data;

    public HistoryStreamBean.InfoBean getInfo() {
        return info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends HistoryStreamBean.DataBean {
    }
}
