// Stand-in for the HiYun video-device SDK's VideoLevelInfo: a stream quality level, 0 (smooth)
// to 3 (ultra HD).
package com.hi.yun.video;

public class VideoLevelInfo {
    public int value;
}
