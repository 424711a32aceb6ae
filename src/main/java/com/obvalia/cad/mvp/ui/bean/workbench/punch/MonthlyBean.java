/*
 * A read-only month summary with a nested list of punch rows. All counts arrive as strings, so
 * they are shown as sent. Nothing here checks that total equals pending plus passed plus rejected,
 * so a total of 10 would be kept beside counts of 3, 6 and 1. ListBean rows are read-only too.
 */
package com.obvalia.cad.mvp.ui.bean.workbench.punch;

import java.util.List;

// A month's punches of one type: month "yyyy-MM", members and days punched, punches by status, and the punches.
public class MonthlyBean {
    private String month;
    private String type_name;
    private String people;
    private String days;
    private String total;
    private String pending;
    private String passed;
    private String rejected;
    /**
     * The getter returns this list as it is, with no empty default, so a missing list stays null.
     */
    private List<ListBean> list;

    public String getMonth() {
        return month;
    }

    public String getType_name() {
        return type_name;
    }

    public String getPeople() {
        return people;
    }

    public String getDays() {
        return days;
    }

    public String getTotal() {
        return total;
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

    public List<ListBean> getList() {
        return list;
    }

    // One punch: who, when, 上班/下班, status.
    public static class ListBean {
        /**
         * Rows carry their own id, with date and time kept as two separate strings.
         */
        private String id;
        private String uname;
        private String date;
        private String time;
        private String kind;
        private String status;

        public String getId() {
            return id;
        }

        public String getUname() {
            return uname;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getKind() {
            return kind;
        }

        public String getStatus() {
            return status;
        }
    }
}
