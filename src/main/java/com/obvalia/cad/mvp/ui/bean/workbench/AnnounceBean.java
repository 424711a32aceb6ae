/*
 * A read-only announcement with getters only. The doc comment on id also describes time and top.
 */
package com.obvalia.cad.mvp.ui.bean.workbench;

public class AnnounceBean {
    private String title;
    private String content;
    /** id, time "yyyy-MM-dd HH:mm:ss", top "1" pinned / "0". */
    private String id;
    private String time;
    /**
     * top stays a string and is never turned into a boolean, so any value other than the two
     * documented ones is passed through unchanged.
     */
    private String top;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getTop() {
        return top;
    }
}
