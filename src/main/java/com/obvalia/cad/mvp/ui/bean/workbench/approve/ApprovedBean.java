package com.obvalia.cad.mvp.ui.bean.workbench.approve;

// One row of the approval lists: id, type (kind: 1 leave, 2 reimbursement, 3 payment, 4 loan, 5 purchase, 6
// funds), title, the applicant (uname, avatar), content, create_time, state ("1" in progress, "2" finished), astate
// ("1" pending, "2" agreed, "3" rejected).
public class ApprovedBean {
    private String id;
    private String type;
    private String title;
    private String uname;
    private String avatar;
    private String content;
    private String create_time;
    private String state;
    private String astate;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUname() {
        return uname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getState() {
        return state;
    }

    public String getAstate() {
        return astate;
    }
}
