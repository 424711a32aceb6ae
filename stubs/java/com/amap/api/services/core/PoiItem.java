// Stand-in for the AMap search SDK's PoiItem (com.amap.api:search): a plain place, built by Gson
// from the app's own JSON ({"title","snippet","adName","latLonPoint":{"latitude","longitude"}}).
package com.amap.api.services.core;

public class PoiItem {
    private String title;
    private String snippet;
    private String adName;
    private LatLonPoint latLonPoint;

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
