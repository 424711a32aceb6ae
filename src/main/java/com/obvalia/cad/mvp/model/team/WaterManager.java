/*
 * Holds three string values: require_use_watermark, require_complete_field and team_id. The first
 * two are kept as strings, not booleans, so callers compare text. Each value is null until its
 * setter runs.
 */
package com.obvalia.cad.mvp.model.team;

public class WaterManager {
    private String require_use_watermark;
    private String require_complete_field;
    private String team_id;

    public void setRequire_use_watermark(String require_use_watermark) {
        this.require_use_watermark = require_use_watermark;
    }

    public String getRequire_use_watermark() {
        return require_use_watermark;
    }

    public void setRequire_complete_field(String require_complete_field) {
        this.require_complete_field = require_complete_field;
    }

    public String getRequire_complete_field() {
        return require_complete_field;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getTeam_id() {
        return team_id;
    }
}
