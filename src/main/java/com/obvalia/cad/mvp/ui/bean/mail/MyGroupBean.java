/*
 * A fully mutable group row: every field has both a getter and a setter, so a screen can build
 * rows itself. No setter checks its value, and type accepts any int.
 */
package com.obvalia.cad.mvp.ui.bean.mail;

// A group row; type 0 team, 1 department, 2 discussion.
public class MyGroupBean {
    private String id;
    private String name;
    private String group;
    private int type;
    /**
     * Selection flag, false until setSelect(true); nothing here links it to id, name or type.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
