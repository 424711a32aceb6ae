/*
 * Holds one watermark record as plain string fields with a getter and setter for each, covering
 * ids, project and unit names, size, location, weather, notes and timestamps. Only getScale
 * derives a value: it parses size_height as a float and replaces large values.
 */
package com.obvalia.cad.mvp.ui.fragment.record;

public class WaterMarkerDetail {
    /**
     * Every field is a String, including ids, coordinates and timestamps, so no format is checked
     * when a field is set.
     */
    private String id;
    private String uid;
    private String team_id;
    private String title;
    private String icon_url;
    private String cover_img;
    private String project_name;
    private String construction_unit;
    private String implementation_unit;
    /**
     * Stored as text, but getScale requires it to hold a number that Float.parseFloat accepts.
     */
    private String size_height;
    private String size_width;
    private String watermark_sn;
    private String implementation_area;
    private String implementation_content;
    private String weather;
    private String created_by;
    private String note;
    private String address;
    /**
     * lat and lng stay as strings and are not parsed anywhere in this class.
     */
    private String lat;
    private String lng;
    private String template_id;
    private String media_id;
    /**
     * created_at and updated_at are plain strings; this class does no date parsing or ordering on
     * them.
     */
    private String created_at;
    private String updated_at;

    /**
     * Returns size_height as a float, except that any value above 2 becomes 1 rather than being
     * held at 2: "1.5" gives 1.5, "2" gives 2, and "3" gives 1. Zero and negative values pass
     * through unchanged. A null size_height throws NullPointerException and non-numeric text
     * throws NumberFormatException, because Float.parseFloat does that. size_width plays no part
     * in this result.
     */
    public float getScale(){
        float scale = Float.parseFloat(size_height);
        return scale > 2 ? 1: scale ;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
    public String getUid() {
        return uid;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }
    public String getTeam_id() {
        return team_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }
    public String getIcon_url() {
        return icon_url;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }
    public String getCover_img() {
        return cover_img;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }
    public String getProject_name() {
        return project_name;
    }

    public void setConstruction_unit(String construction_unit) {
        this.construction_unit = construction_unit;
    }
    public String getConstruction_unit() {
        return construction_unit;
    }

    public void setImplementation_unit(String implementation_unit) {
        this.implementation_unit = implementation_unit;
    }
    public String getImplementation_unit() {
        return implementation_unit;
    }

    /**
     * This value feeds getScale, so storing non-numeric text here makes the next getScale call
     * throw.
     */
    public void setSize_height(String size_height) {
        this.size_height = size_height;
    }
    public String getSize_height() {
        return size_height;
    }

    public void setSize_width(String size_width) {
        this.size_width = size_width;
    }
    public String getSize_width() {
        return size_width;
    }

    public void setWatermark_sn(String watermark_sn) {
        this.watermark_sn = watermark_sn;
    }
    public String getWatermark_sn() {
        return watermark_sn;
    }

    public void setImplementation_area(String implementation_area) {
        this.implementation_area = implementation_area;
    }
    public String getImplementation_area() {
        return implementation_area;
    }

    public void setImplementation_content(String implementation_content) {
        this.implementation_content = implementation_content;
    }
    public String getImplementation_content() {
        return implementation_content;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
    public String getWeather() {
        return weather;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }
    public String getCreated_by() {
        return created_by;
    }

    public void setNote(String note) {
        this.note = note;
    }
    public String getNote() {
        return note;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddress() {
        return address;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
    public String getLat() {
        return lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
    public String getLng() {
        return lng;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }
    public String getTemplate_id() {
        return template_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }
    public String getMedia_id() {
        return media_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
    public String getCreated_at() {
        return created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
    public String getUpdated_at() {
        return updated_at;
    }

}
