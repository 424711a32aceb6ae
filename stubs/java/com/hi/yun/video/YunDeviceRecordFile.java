// Stand-in for the HiYun video-device SDK's YunDeviceRecordFile: a recording on a camera device,
// from its start to its stop time. No device SDK is here, so nothing produces one.
package com.hi.yun.video;

import java.util.Calendar;

public class YunDeviceRecordFile {
    private Calendar startTime;
    private Calendar stopTime;

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }
}
