/*
 * Holds one watermark template as strings plus an optional location limit made of latitude,
 * longitude and radius.
 */
package com.obvalia.cad.mvp.ui.fragment.record;

// One template of /WatermarkCamera/listTemplate; limit_location is null when unrestricted.
public class WaterTemplate {
    private String id;
    private String title;
    /**
     * is_default is a string, so a caller compares its text rather than reading a boolean.
     */
    private String is_default;
    private LocationBean limit_location;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIs_default() {
        return is_default;
    }

    public LocationBean getLimit_location() {
        return limit_location;
    }

    public static class LocationBean {
        /**
         * All three are strings; a caller must parse them before any distance check, and must
         * check limit_location for null first.
         */
        private String lat;
        private String lng;
        private String radius;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getRadius() {
            return radius;
        }
    }
}
