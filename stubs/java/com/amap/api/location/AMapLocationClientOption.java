// Stand-in for the AMap location SDK's AMapLocationClientOption (com.amap.api:location).
package com.amap.api.location;

/**
 * Only the once and address switches exist here, while AMap's option also sets the interval and
 * the location mode.
 */
public class AMapLocationClientOption {
    private boolean onceLocation;
    private boolean needAddress = true;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
