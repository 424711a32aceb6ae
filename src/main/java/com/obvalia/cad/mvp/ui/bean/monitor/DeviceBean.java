/*
 * A read-only list entry. getItemType satisfies MultiItemEntity, so the adapter can pick a layout
 * for each row. An unset itemType reads 0.
 */
package com.obvalia.cad.mvp.ui.bean.monitor;

import com.chad.library.adapter.base.entity.MultiItemEntity;

// itemType 1 = device row, 2 = record period row.
public class DeviceBean implements MultiItemEntity {
    private int itemType;
    private String deviceSerial;
    private String area;

    public int getItemType() {
        return itemType;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getArea() {
        return area;
    }
}
