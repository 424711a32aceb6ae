/*
 * A read-only stock request record: every field is a string reached only through its getter.
 */
package com.obvalia.cad.mvp.ui.bean.workbench.material;

public class GoodsBean {
    /**
     * wsno and exno sit before the doc-commented fields below and are returned unchanged.
     */
    private String wsno;
    private String exno;
    /** Goods name, quantity and unit, project, applicant, remark, time; state "0" pending, "1" passed, "2" rejected. */
    private String pname;
    private String nums;
    private String unit;
    private String project_name;
    private String uname;
    private String remark;
    private String create_time;
    /**
     * state is a string, so callers compare text. Any value other than the three in the doc
     * comment is passed on unchanged.
     */
    private String state;

    public String getWsno() {
        return wsno;
    }

    public String getExno() {
        return exno;
    }

    public String getPname() {
        return pname;
    }

    public String getNums() {
        return nums;
    }

    public String getUnit() {
        return unit;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getUname() {
        return uname;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getState() {
        return state;
    }
}
