/*
 * Builds AMap location option and client objects; the caller owns the client's start, stop and
 * destroy.
 */
package com.obvalia.cad.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 创建高德定位客户端。调用方负责 startLocation，并在销毁时 stopLocation + onDestroy。
 */
public class ALocationClientFactory {

    /**
     * 单次定位，带地址信息（城市、区县、地址、POI 名称）。
     */
    public static AMapLocationClientOption createOnceOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One fix, then the client stops reporting; setNeedAddress asks for address details with
        // it.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        return option;
    }

    public static AMapLocationClient createLocationClient(Context context, AMapLocationClientOption option, AMapLocationListener listener) {
        // The application context keeps the client from holding a reference to the calling screen.
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationOption(option);
        client.setLocationListener(listener);
        return client;
    }
}
