/*
 * Groups the user's chats into one company entry and two lists, departments and discussions, which
 * share the DepartmentBean shape. Each entry holds an id, a group string and a display name, all
 * read-only.
 */
package com.obvalia.cad.mvp.ui.bean.mail;

import java.util.List;

// Answer of /NeedLogin/myGroup: the team chat, departments and discussions.
public class GroupBean {
    private CompanyBean company;
    private List<DepartmentBean> department;
    /**
     * Discussions reuse DepartmentBean, so their names come through getDepartment_name.
     */
    private List<DepartmentBean> discussion;

    public CompanyBean getCompany() {
        return company;
    }

    public List<DepartmentBean> getDepartment() {
        return department;
    }

    public List<DepartmentBean> getDiscussion() {
        return discussion;
    }

    public static class CompanyBean {
        private String id;
        private String group;
        /**
         * The company entry names itself with simple_name rather than department_name.
         */
        private String simple_name;

        public String getId() {
            return id;
        }

        public String getGroup() {
            return group;
        }

        public String getSimple_name() {
            return simple_name;
        }
    }

    public static class DepartmentBean {
        private String id;
        private String group;
        private String department_name;

        public String getId() {
            return id;
        }

        public String getGroup() {
            return group;
        }

        public String getDepartment_name() {
            return department_name;
        }
    }
}
