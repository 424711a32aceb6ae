// Stand-in for the AMap search SDK's WeatherSearch (com.amap.api:search). The weather service is the
// vendor's cloud, which is not reachable here: every search answers on the main thread, through
// its listener, with no result and AMap's error code 1900 (unknown error); callers treat any code
// other than 1000 as "no weather".
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WeatherSearch {
    public static final int CODE_NOT_AVAILABLE = 1900;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void searchWeatherAsyn() {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (query != null && query.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                listener.onWeatherForecastSearched(null, CODE_NOT_AVAILABLE);
            } else {
                listener.onWeatherLiveSearched(null, CODE_NOT_AVAILABLE);
            }
        });
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }
}
