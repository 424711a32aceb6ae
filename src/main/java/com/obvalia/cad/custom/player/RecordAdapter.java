package com.obvalia.cad.custom.player;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hi.yun.video.YunDeviceRecordFile;
import com.obvalia.cad.R;
import com.obvalia.cad.utils.TimeUtils;

public class RecordAdapter extends BaseQuickAdapter<YunDeviceRecordFile, BaseViewHolder> {
    public RecordAdapter() {
        super(R.layout.item_record);
    }

    /**
     * Row label is the file's start and stop times, each formatted as yyyy-MM-dd HH:mm:ss and
     * joined by a hyphen.
     */
    @Override
    protected void convert(BaseViewHolder helper, YunDeviceRecordFile item) {
        helper.setText(R.id.tvName,
                TimeUtils.getTime(item.getStartTime().getTimeInMillis(), "yyyy-MM-dd HH:mm:ss") + "-"
                        + TimeUtils.getTime(item.getStopTime().getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
    }
}
