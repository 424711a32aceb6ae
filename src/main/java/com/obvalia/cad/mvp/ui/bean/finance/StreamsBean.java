package com.obvalia.cad.mvp.ui.bean.finance;

import java.util.List;

// Answer of /Finance/financeWaterDate: the notes of a tab, grouped by day, month or year.
public class StreamsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /** The group, e.g. "2024-03-05", "2024-03" or "2024". */
        private String date;
        /** The group's first figure minus its second. */
        private String balance;
        private List<ItemBean> list;

        public String getDate() {
            return date;
        }

        public String getBalance() {
            return balance;
        }

        public List<ItemBean> getList() {
            return list;
        }
    }

    public static class ItemBean {
        private String id;
        /** Type name, e.g. "动态成本人工费". */
        private String title;
        /** Project, who recorded it and when. */
        private String detail;
        /** Signed: "+100.00" adds to the tab's first figure, "-100.00" to its second. */
        private String money;
        /** Photos, comma-separated URLs. */
        private String picture;
        /** Split members and their amounts, comma-separated. */
        private String uname;
        private String fmoney;
        private String query_type;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getMoney() {
            return money;
        }

        public String getPicture() {
            return picture;
        }

        public String getUname() {
            return uname;
        }

        public String getFmoney() {
            return fmoney;
        }

        public String getQuery_type() {
            return query_type;
        }
    }
}
