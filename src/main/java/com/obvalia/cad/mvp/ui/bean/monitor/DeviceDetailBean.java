package com.obvalia.cad.mvp.ui.bean.monitor;

public class DeviceDetailBean {
}
