// Stand-in for the AMap search SDK's LocalWeatherForecastResult (com.amap.api:search); the callers
// only receive it.
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
