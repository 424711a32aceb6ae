/*
 * Binds a mixed list of device beans into two row layouts: type 1 rows show a device serial and
 * its area, and type 2 rows show a single date-period line. The view type each bean reports picks
 * the layout registered in the constructor.
 */
package com.obvalia.cad.mvp.ui.adapter.workbench.monitor;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.monitor.DeviceBean;

import java.util.List;

public class DeviceAdapter extends BaseMultiItemQuickAdapter<DeviceBean, BaseViewHolder> {
    public DeviceAdapter(List<DeviceBean> data) {
        super(data);
        addItemType(1, R.layout.item_device);
        addItemType(2, R.layout.item_record_date_period);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceBean deviceBean) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                baseViewHolder.setText(R.id.item_device_title, deviceBean.getDeviceSerial());
                baseViewHolder.setText(R.id.item_device_area, deviceBean.getArea());
                break;
            case 2:
                // Type 2 rows reuse the area field as the text for the date label.
                baseViewHolder.setText(R.id.item_record_date_period_date, deviceBean.getArea());
                break;
        }
    }
}
