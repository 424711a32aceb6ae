/*
 * Holds int codes for player state, screen entry source, pan-tilt-zoom commands, preset actions,
 * request codes and share modes. Values repeat across groups, so a number only means something
 * together with its group.
 */
package com.obvalia.cad.custom.player;

public class RealPlayStatus {


    public static final int STATUS_INIT = 0;
    public static final int STATUS_START = 1;
    public static final int STATUS_STOP = 2;
    public static final int STATUS_PLAY = 3;
    public static final int STATUS_PAUSE = 4;
    public static final int STATUS_DECRYPT = 5;

    public static final int UI_NORMAL = 0;
    public static final int UI_FROM_ALARM = 1;
    public static final int UI_FROM_COVER = 2;

    public static final int PTZ_UP = 0;
    public static final int PTZ_DOWN = 1;
    public static final int PTZ_LEFT = 2;
    public static final int PTZ_RIGHT = 3;
    public static final int PTZ_FLIP = 4;
    public static final int PTZ_ZOOMIN = 5;
    public static final int PTZ_ZOOMOUT = 6;
    /**
     * A speed, not a command; it equals PTZ_RIGHT in value only.
     */
    public static final int PTZ_SPEED_DEFAULT=3;

    /**
     * Preset actions continue after the direction codes, so codes 0 to 9 never collide between
     * them.
     */
    public static final int PRESET_SET = 7;
    public static final int PRESET_CLEAN=8;
    public static final int PRESET_GOTO=9;

    public static final int REQUEST_IMAGR_EFFECT = 1;
    public static final int REQUEST_CLOSE_ENCRYPT = 2;
    public static final int REQUEST_SET_PASSWORD = 3;

    public static final int SHARE_MODE_WEIXIN = 1;
    public static final int SHARE_MODE_MOVEMENT = 2;
    public static final int SHARE_MODE_SMS = 3;
}
