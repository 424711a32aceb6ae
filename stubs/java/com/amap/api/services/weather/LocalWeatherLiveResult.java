// Stand-in for the AMap search SDK's LocalWeatherLiveResult (com.amap.api:search).
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private LocalWeatherLive liveResult;

    public LocalWeatherLive getLiveResult() {
        return liveResult;
    }
}
