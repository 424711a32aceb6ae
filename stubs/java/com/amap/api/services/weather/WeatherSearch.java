// Stand-in for the AMap search SDK's WeatherSearch (com.amap.api:search). The weather service is the
// vendor's cloud, which is not reachable here: every search (its callers ask for live weather only)
// answers on the main thread, through onWeatherLiveSearched, with no result and AMap's error code
// 1900 (unknown error); callers treat any code other than 1000 as "no weather".
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WeatherSearch {
    private static final int CODE_NOT_AVAILABLE = 1900;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
    }

    public void searchWeatherAsyn() {
        handler.post(() -> {
            if (listener != null) {
                listener.onWeatherLiveSearched(null, CODE_NOT_AVAILABLE);
            }
        });
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }
}
