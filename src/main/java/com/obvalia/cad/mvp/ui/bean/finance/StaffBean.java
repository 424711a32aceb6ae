/*
 * Holds an overall total and a list of per-member rows with name, count and amount, all read-only
 * strings. The total is not computed from the rows here.
 */
package com.obvalia.cad.mvp.ui.bean.finance;

import java.util.List;

// Answer of /Finance/financeWaterStaff: labour notes summed per member.
public class StaffBean {
    private String total;
    private List<DataBean> data;

    public String getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uname;
        private String num;
        private String money;

        public String getUname() {
            return uname;
        }

        public String getNum() {
            return num;
        }

        public String getMoney() {
            return money;
        }
    }
}
