/*
 * A read-only rule summary for list display. Every value, the days and members included, is a
 * preformatted string, so showing a rule needs no lookups.
 */
package com.obvalia.cad.mvp.ui.bean.workbench.punch;

// A punch rule in the rules list: type_name 内勤打卡/外勤打卡, day_name the week days, person_name the members (comma-separated).
public class PunchRuleCommuteBean {
    private String id;
    private String type_name;
    private String title;
    private String day_name;
    private String dk_time;
    private String address;
    /**
     * radius comes as text beside address; nothing here parses it into a distance.
     */
    private String radius;
    /**
     * All names are held in one string; any splitting on commas is left to the caller.
     */
    private String person_name;

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getTitle() {
        return title;
    }

    public String getDay_name() {
        return day_name;
    }

    public String getDk_time() {
        return dk_time;
    }

    public String getAddress() {
        return address;
    }

    public String getRadius() {
        return radius;
    }

    public String getPerson_name() {
        return person_name;
    }
}
