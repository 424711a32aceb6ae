// Stand-in for the AMap search SDK's WeatherSearchQuery (com.amap.api:search); WeatherSearch answers
// every query alike, so it keeps neither the city nor the type.
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    public static final int WEATHER_TYPE_LIVE = 1;

    public WeatherSearchQuery(String city, int type) {
    }
}
