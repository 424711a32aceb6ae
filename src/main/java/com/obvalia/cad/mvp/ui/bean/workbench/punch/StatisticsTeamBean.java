/*
 * Carries one team's punch figures for a day as strings with getters only. A value the source
 * never filled reads as null.
 */
package com.obvalia.cad.mvp.ui.bean.workbench.punch;

// A day's team figures: members due, punched, not punched, member-days by status, field punches, team punches.
public class StatisticsTeamBean {
    /**
     * Every figure is a String, so a caller must parse it before adding or comparing, and a blank
     * or non-numeric value fails that parse.
     */
    private String total;
    private String punched;
    private String unpunched;
    private String pending;
    private String passed;
    private String rejected;
    private String out;
    private String team;

    public String getTotal() {
        return total;
    }

    public String getPunched() {
        return punched;
    }

    public String getUnpunched() {
        return unpunched;
    }

    public String getPending() {
        return pending;
    }

    public String getPassed() {
        return passed;
    }

    public String getRejected() {
        return rejected;
    }

    public String getOut() {
        return out;
    }

    public String getTeam() {
        return team;
    }
}
