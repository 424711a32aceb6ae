/*
 * Read-only holder of three summary strings and four TotalBean figures for today, the week, the
 * month and the year. Each is null until set, and there are no setters.
 */
package com.obvalia.cad.mvp.ui.bean.finance;

public class FinanceDetailBean {
    private String data1;
    private String data2;
    private String data3;
    private TotalBean today;
    private TotalBean week;
    private TotalBean month;
    private TotalBean year;

    public String getData1() {
        return data1;
    }

    public String getData2() {
        return data2;
    }

    public String getData3() {
        return data3;
    }

    public TotalBean getToday() {
        return today;
    }

    public TotalBean getWeek() {
        return week;
    }

    public TotalBean getMonth() {
        return month;
    }

    public TotalBean getYear() {
        return year;
    }

    /**
     * A pair of figures for one period, one and two, both kept as text.
     */
    public static class TotalBean {
        private String one;
        private String two;

        public String getOne() {
            return one;
        }

        public String getTwo() {
            return two;
        }
    }
}
