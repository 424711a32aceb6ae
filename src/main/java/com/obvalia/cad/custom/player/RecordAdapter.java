package com.obvalia.cad.custom.player;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hi.yun.video.YunDeviceRecordFile;
import com.luck.picture.lib.utils.DateUtils;
import com.obvalia.cad.R;

public class RecordAdapter extends BaseQuickAdapter<YunDeviceRecordFile, BaseViewHolder> {
    public RecordAdapter() {
        super(R.layout.item_record);
    }

    /**
     * Row label is the file's start and stop times, each formatted with DateUtils.SDF_YEAR and
     * joined by a hyphen.
     */
    @Override
    protected void convert(BaseViewHolder helper, YunDeviceRecordFile item) {
        helper.setText(R.id.tvName,
                DateUtils.SDF_YEAR.format(item.getStartTime().getTime()) + "-"
                        + DateUtils.SDF_YEAR.format(item.getStopTime().getTime()));
    }
}
