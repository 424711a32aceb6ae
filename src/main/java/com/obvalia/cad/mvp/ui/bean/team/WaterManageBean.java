/*
 * A Serializable template record. id, title, cover_img and all are read-only, while limit_location
 * can be replaced through its setter. LimitLocation is Serializable too, which Java serialization
 * needs for the list inside the template. Each entry keeps its address, coordinates and radius as
 * strings, with a getter and setter for each.
 */
package com.obvalia.cad.mvp.ui.bean.team;

import java.io.Serializable;
import java.util.List;

// A template of /WatermarkCamera/listTemplateCouldEdit.
public class WaterManageBean implements Serializable {
    private String id;
    private String title;
    private String cover_img;
    /**
     * Read through getAll rather than isAll. As a primitive boolean it is false when never set.
     */
    private boolean all;
    private List<LimitLocation> limit_location;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public boolean getAll() {
        return all;
    }

    public List<LimitLocation> getLimit_location() {
        return limit_location;
    }

    public void setLimit_location(List<LimitLocation> limit_location) {
        this.limit_location = limit_location;
    }

    public static class LimitLocation implements Serializable {
        private String address;
        private String lat;
        private String lng;
        /**
         * The radius is text; nothing here parses it, checks that it is numeric or bounds it.
         */
        private String radius;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getRadius() {
            return radius;
        }

        public void setRadius(String radius) {
            this.radius = radius;
        }
    }
}
