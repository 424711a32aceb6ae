/*
 * A mutable group of ApproverBean entries under a heading. All three fields have setters, so a
 * screen builds each group itself. The list is stored and returned as given.
 */
package com.obvalia.cad.mvp.ui.bean.workbench.approve;

import java.util.List;

// A titled group of approvers or copied people; copyType 0 approvers, 1 copied.
public class MailBeanGroup {
    private String title;
    /**
     * An int that defaults to 0, so a group reads as approvers until setCopyType(1) is called.
     */
    private int copyType;
    private List<ApproverBean> mailBeans;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCopyType() {
        return copyType;
    }

    public void setCopyType(int copyType) {
        this.copyType = copyType;
    }

    public List<ApproverBean> getMailBeans() {
        return mailBeans;
    }

    public void setMailBeans(List<ApproverBean> mailBeans) {
        this.mailBeans = mailBeans;
    }
}
