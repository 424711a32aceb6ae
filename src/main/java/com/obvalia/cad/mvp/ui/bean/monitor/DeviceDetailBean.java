/*
 * Read-only device record with getters only. openstatus and enable are strings, not booleans, so
 * callers compare text, and a null value matches neither listed value.
 */
package com.obvalia.cad.mvp.ui.bean.monitor;

// A video device's settings: serial, name, where it is installed, its project, openstatus "1" running, enable "1" recording.
public class DeviceDetailBean {
    private String id;
    private String sno;
    private String vname;
    private String sarea;
    /**
     * project_id and project_name are a pair of separate strings; nothing here keeps them in step.
     */
    private String project_id;
    private String project_name;
    private String openstatus;
    private String enable;

    public String getId() {
        return id;
    }

    public String getSno() {
        return sno;
    }

    public String getVname() {
        return vname;
    }

    public String getSarea() {
        return sarea;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getOpenstatus() {
        return openstatus;
    }

    public String getEnable() {
        return enable;
    }
}
