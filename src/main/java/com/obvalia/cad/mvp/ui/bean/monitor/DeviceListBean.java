package com.obvalia.cad.mvp.ui.bean.monitor;

import java.util.List;

// The team's video devices (lookVideoList): list of DeviceBean rows.
public class DeviceListBean {
    private List<DeviceBean> list;

    public List<DeviceBean> getList() {
        return list;
    }
}
