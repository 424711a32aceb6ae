package com.obvalia.cad.custom.player;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hi.yun.video.YunDeviceRecordFile;
import com.obvalia.cad.R;

import java.text.SimpleDateFormat;

public class RecordAdapter extends BaseQuickAdapter<YunDeviceRecordFile, BaseViewHolder> {
    private static final SimpleDateFormat SDF_YEAR = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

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
                SDF_YEAR.format(item.getStartTime().getTime()) + "-"
                        + SDF_YEAR.format(item.getStopTime().getTime()));
    }
}
