package com.obvalia.cad.mvp.ui.bean.finance;

import java.util.List;

// Answer of /Finance/financeProEndList.
public class ProjectCarryBean {
    private InfoBean info;
    private List<DataBean> data;

    public InfoBean getInfo() {
        return info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class InfoBean {
        private String company_name;
        private String mobile;

        public String getCompany_name() {
            return company_name;
        }

        public String getMobile() {
            return mobile;
        }
    }

    public static class DataBean {
        private String id;
        private String project_id;
        private String project_name;
        private String createtime;

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public String getProject_id() {
            return project_id;
        }

        public String getProject_name() {
            return project_name;
        }
    }
}
