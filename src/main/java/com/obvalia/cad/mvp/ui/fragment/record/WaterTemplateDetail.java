/*
 * Holds one watermark template as string fields with a getter and setter for each, plus a nested
 * Project record. Nothing is parsed or checked, so values are stored and returned exactly as
 * given.
 */
package com.obvalia.cad.mvp.ui.fragment.record;

public class WaterTemplateDetail {
    private String id;
    private String team_id;
    private String title;
    private String icon_url;
    private String cover_img;
    private String construction_unit;
    private String implementation_unit;
    /**
     * size_height and size_width are strings here. Unlike WaterMarkerDetail, this class has no
     * getScale to parse them.
     */
    private String size_height;
    private String size_width;
    /**
     * Kept as a string rather than a boolean, so any flag meaning is left to whoever reads it.
     */
    private String is_default;
    private String created_at;
    private String updated_at;
    /**
     * limit_location and limit_user are also plain strings with no interpretation in this class.
     */
    private String limit_location;
    private String limit_user;
    /**
     * project is the only field that is not a String; it holds an instance of the inner Project
     * class.
     */
    private Project project;
    /**
     * project_id and project_name have no getters or setters in this class; among the project
     * data, only the nested project object is exposed.
     */
    private String project_id;
    private String project_name;

    /**
     * Project is a non-static inner class, so creating one with new requires an enclosing
     * WaterTemplateDetail instance, as in outer.new Project(). It carries its own id, team_id,
     * title, creator and timestamp strings, separate from the outer fields of the same names.
     */
    public class Project {
        private String id;
        private String team_id;
        private String title;
        private String created_by_uid;
        private String created_by_nickname;
        private String created_at;
        private String updated_at;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setCreated_by_uid(String created_by_uid) {
            this.created_by_uid = created_by_uid;
        }

        public String getCreated_by_uid() {
            return created_by_uid;
        }

        public void setCreated_by_nickname(String created_by_nickname) {
            this.created_by_nickname = created_by_nickname;
        }

        public String getCreated_by_nickname() {
            return created_by_nickname;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }
    public String getTeam_id() {
        return team_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }
    public String getIcon_url() {
        return icon_url;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }
    public String getCover_img() {
        return cover_img;
    }

    public void setConstruction_unit(String construction_unit) {
        this.construction_unit = construction_unit;
    }
    public String getConstruction_unit() {
        return construction_unit;
    }

    public void setImplementation_unit(String implementation_unit) {
        this.implementation_unit = implementation_unit;
    }
    public String getImplementation_unit() {
        return implementation_unit;
    }

    public void setSize_height(String size_height) {
        this.size_height = size_height;
    }
    public String getSize_height() {
        return size_height;
    }

    public void setSize_width(String size_width) {
        this.size_width = size_width;
    }
    public String getSize_width() {
        return size_width;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
    public String getIs_default() {
        return is_default;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
    public String getCreated_at() {
        return created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
    public String getUpdated_at() {
        return updated_at;
    }

    public void setLimit_location(String limit_location) {
        this.limit_location = limit_location;
    }
    public String getLimit_location() {
        return limit_location;
    }

    public void setLimit_user(String limit_user) {
        this.limit_user = limit_user;
    }
    public String getLimit_user() {
        return limit_user;
    }

    public void setProject(Project project) {
        this.project = project;
    }
    public Project getProject() {
        return project;
    }

}
