/*
 * A two-level type tree: each type has an id, a title and a list of ChildrenBean that carry the
 * same id and title fields. All of it is read-only.
 */
package com.obvalia.cad.mvp.ui.bean.finance;

import java.util.List;

// A finance type with its sub-types.
public class NoteTypeBean {
    private String id;
    private String title;
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null unless set, so check it before iterating.
     */
    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
