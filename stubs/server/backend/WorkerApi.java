// Stands in for the app's PHP backend (stubs/server): the real-name worker roster (实名制工人) of a team: its
// work types (工种) and team groups (班组, per project), the workers themselves (store.workers, see Worker) and
// their export as CSV. The roster is a paid tile (getAuthPass free=2 type=3): its worker endpoints answer
// only while the team's VIP is active; types and groups also serve the free team punch.
// State: store.workTypes, store.teamGroups, store.workers, store.files (exports, ID photos).
package backend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class WorkerApi implements Routes.Area {

    /** A work type (工种) of a team. */
    public static class WorkType {
        public String id;
        public String teamId;
        public String name;
    }

    /** A team group (班组) of a project. */
    public static class TeamGroup {
        public String id;
        public String teamId;
        public String projectId;
        public String name;
    }

    @Override
    public void register(Routes r) {
        r.add("/Affairs/lookupWorks", this::types);
        r.add("/Affairs/addWorks", this::addType);
        r.add("/Affairs/delWorkes", this::delTypes);
        r.add("/Affairs/lookupTeamGroup", this::groups);
        r.add("/Affairs/addTeamGroup", this::addGroup);
        r.add("/Affairs/delTeamGroup", this::delGroups);
        r.add("/Affairs/addWorker", this::save);
        r.add("/Affairs/lpWorkerDetails", this::detail);
        r.add("/Affairs/lookupWorker", this::list);
        r.add("/Affairs/delWorker", this::delete);
        r.add("/Affairs/expExcelByWorker", this::export);
    }

    /** The member, in a team whose VIP is active (the roster's endpoints). */
    static Store.Member paidMember(Request req) {
        Store.Member m = req.member();
        if (!req.store.teams.get(m.teamId).vipActive(req.store.now())) {
            throw req.fail("该功能为会员功能，请先开通会员");
        }
        return m;
    }

    // POST /Affairs/lookupWorks → [DefaultBean {wid, wname}]: the team's work types, oldest first.
    Object types(Request req) {
        Store.Member m = req.member();
        List<Object> out = new ArrayList<>();
        for (WorkType t : req.store.workTypes.values()) {
            if (t.teamId.equals(m.teamId)) {
                out.add(Json.obj("wid", t.id, "wname", t.name));
            }
        }
        return out;
    }

    // POST /Affairs/addWorks {wname, create_id} → String: the new type's id. Errors: 请填写名称 / 该工种已存在.
    Object addType(Request req) {
        Store.Member m = req.member();
        String name = req.require("wname", "请填写名称");
        for (WorkType t : req.store.workTypes.values()) {
            if (t.teamId.equals(m.teamId) && t.name.equals(name)) {
                throw req.fail("该工种已存在");
            }
        }
        WorkType t = new WorkType();
        t.id = req.store.newId("workType");
        t.teamId = m.teamId;
        t.name = name;
        req.store.workTypes.put(t.id, t);
        return Reply.ok("添加成功", t.id);
    }

    // POST /Affairs/delWorkes {wid (csv)} → msg "删除成功"; the team's workers of those types keep no type.
    // Error: 请选择工种.
    Object delTypes(Request req) {
        Store.Member m = req.member();
        List<String> ids = req.ids("wid", "请选择工种");
        req.store.workTypes.values().removeIf(t -> t.teamId.equals(m.teamId) && ids.contains(t.id));
        for (Worker w : req.store.workers.values()) {
            if (m.teamId.equals(w.teamId) && ids.contains(w.workid)) {
                w.workid = "";
                w.wname = "";
            }
        }
        return Reply.msg("删除成功");
    }

    // POST /Affairs/lookupTeamGroup {project_id ("" all)} → [GroupBean {tid, tname}] of the team.
    Object groups(Request req) {
        Store.Member m = req.member();
        List<Object> out = new ArrayList<>();
        for (TeamGroup g : req.store.teamGroups.values()) {
            if (g.teamId.equals(m.teamId) && req.matches("project_id", g.projectId)) {
                out.add(Json.obj("tid", g.id, "tname", g.name));
            }
        }
        return out;
    }

    // POST /Affairs/addTeamGroup {tname, project_id} → String: the new group's id. Errors: 请填写名称 /
    // 请先选择项目所属 / 该班组已存在.
    Object addGroup(Request req) {
        Store.Member m = req.member();
        String name = req.require("tname", "请填写名称");
        String project = req.project(m, "请先选择项目所属");
        for (TeamGroup g : req.store.teamGroups.values()) {
            if (g.teamId.equals(m.teamId) && g.projectId.equals(project) && g.name.equals(name)) {
                throw req.fail("该班组已存在");
            }
        }
        TeamGroup g = new TeamGroup();
        g.id = req.store.newId("teamGroup");
        g.teamId = m.teamId;
        g.projectId = project;
        g.name = name;
        req.store.teamGroups.put(g.id, g);
        return Reply.ok("添加成功", g.id);
    }

    // POST /Affairs/delTeamGroup {tid (csv)} → msg "删除成功"; the workers of those groups keep no group.
    // Error: 请选择班组.
    Object delGroups(Request req) {
        Store.Member m = req.member();
        List<String> ids = req.ids("tid", "请选择班组");
        req.store.teamGroups.values().removeIf(g -> g.teamId.equals(m.teamId) && ids.contains(g.id));
        for (Worker w : req.store.workers.values()) {
            if (m.teamId.equals(w.teamId) && ids.contains(w.tid)) {
                w.tid = "";
                w.tname = "";
            }
        }
        return Reply.msg("删除成功");
    }

    // POST /Affairs/addWorker {create_id, uname, identityImageUrl, idcard, icocard (ID photo, base64), nation, idarea,
    // idtel, banker, bankcd, workid, project_id, tid, artkind, vocation, remarks, id ("" or absent adds), reside
    // ("1" in service, "2" left)} → msg "添加成功" / "修改成功". Without identityImageUrl a sent icocard is kept as
    // the worker's photo. Errors: 姓名不能为空 / 身份证号不能为空 / 该身份证号已添加 / 工人不存在 / 工种不存在 /
    // 项目不存在 / 班组不存在 / 会员.
    Object save(Request req) {
        Store.Member m = paidMember(req);
        String name = req.require("uname", "姓名不能为空");
        String idcard = req.require("idcard", "身份证号不能为空").toUpperCase();
        String id = req.param("id").trim();
        Worker w;
        if (id.isEmpty() || "null".equals(id)) {
            w = new Worker();
            w.teamId = m.teamId;
        } else {
            w = req.store.workers.get(id);
            if (w == null || !m.teamId.equals(w.teamId)) {
                throw req.fail("工人不存在");
            }
        }
        for (Worker o : req.store.workers.values()) {
            if (o != w && m.teamId.equals(o.teamId) && o.idcard.equals(idcard)) {
                throw req.fail("该身份证号已添加");
            }
        }
        String workid = req.param("workid").trim();
        WorkType type = req.store.workTypes.get(workid);
        if (!workid.isEmpty() && (type == null || !type.teamId.equals(m.teamId))) {
            throw req.fail("工种不存在");
        }
        String projectId = req.param("project_id").trim();
        Store.Project project = req.store.projects.get(projectId);
        if (!projectId.isEmpty() && (project == null || !project.teamId.equals(m.teamId))) {
            throw req.fail("项目不存在");
        }
        String tid = req.param("tid").trim();
        TeamGroup group = req.store.teamGroups.get(tid);
        if (!tid.isEmpty() && (group == null || !group.teamId.equals(m.teamId))) {
            throw req.fail("班组不存在");
        }
        w.uname = name;
        w.idcard = idcard;
        w.nation = req.param("nation").trim();
        w.idarea = req.param("idarea").trim();
        w.idtel = req.param("idtel").trim();
        w.banker = req.param("banker").trim();
        w.bankcd = req.param("bankcd").trim();
        w.workid = type == null ? "" : type.id;
        w.wname = type == null ? "" : type.name;
        w.project_id = project == null ? "" : project.id;
        w.project_name = project == null ? "" : project.title;
        w.tid = group == null ? "" : group.id;
        w.tname = group == null ? "" : group.name;
        w.artkind = rating(req.param("artkind"));
        w.vocation = rating(req.param("vocation"));
        w.remarks = req.param("remarks").trim();
        w.reside = "2".equals(req.param("reside").trim()) ? "2" : "1";
        String image = req.param("identityImageUrl").trim();
        if (!image.isEmpty()) {
            w.iconurl = image;
        } else if (!req.param("icocard").trim().isEmpty()) {
            w.iconurl = keepPhoto(req, req.param("icocard").trim());
        }
        if (w.id == null) {
            w.id = req.store.newId("worker");
            req.store.workers.put(w.id, w);
            return Reply.msg("添加成功");
        }
        return Reply.msg("修改成功");
    }

    private static float rating(String s) {
        try {
            return Math.max(0, Math.min(5, Float.parseFloat(s.trim())));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The ID photo sent as base64 (JPEG), kept like an upload; its URL, or "" when it isn't base64. */
    private static String keepPhoto(Request req, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            return "";
        }
        String name = req.store.newId("idPhoto") + ".jpg";
        return UploadApi.url(req, UploadApi.keep(req, "uploads/idcard/" + name, name, "image/jpeg", bytes));
    }

    private static Worker worker(Request req, Store.Member m) {
        Worker w = req.store.workers.get(req.require("werid", "工人不存在"));
        if (w == null || !m.teamId.equals(w.teamId)) {
            throw req.fail("工人不存在");
        }
        return w;
    }

    // POST /Affairs/lpWorkerDetails {werid} → WorkerBean. Errors: 工人不存在 / 会员.
    Object detail(Request req) {
        return worker(req, paidMember(req));
    }

    // POST /Affairs/lookupWorker {workid, project_id, tid, reside (each "" = any)} → [WorkerBean] of the team's
    // roster, newest first. Error: 会员.
    Object list(Request req) {
        Store.Member m = paidMember(req);
        List<Object> out = new ArrayList<>();
        for (Worker w : filtered(req, m)) {
            out.add(0, w);
        }
        return out;
    }

    /** The team's workers that match the params workid, project_id, tid and reside (each "" = any), oldest first. */
    static List<Worker> filtered(Request req, Store.Member m) {
        List<Worker> out = new ArrayList<>();
        for (Worker w : req.store.workers.values()) {
            if (m.teamId.equals(w.teamId) && req.matches("workid", w.workid) && req.matches("project_id", w.project_id)
                    && req.matches("tid", w.tid) && req.matches("reside", w.reside)) {
                out.add(w);
            }
        }
        return out;
    }

    // POST /Affairs/delWorker {werid} → msg "删除成功". Errors: 工人不存在 / 会员.
    Object delete(Request req) {
        Worker w = worker(req, paidMember(req));
        req.store.workers.remove(w.id);
        return Reply.msg("删除成功");
    }

    // POST /Affairs/expExcelByWorker {workid, project_id, tid, reside} → ExportBean {url (GET serves the CSV), name,
    // suffix "csv"} of the filtered roster. Errors: 暂无可导出的工人 / 会员.
    Object export(Request req) {
        Store.Member m = paidMember(req);
        List<Worker> workers = filtered(req, m);
        if (workers.isEmpty()) {
            throw req.fail("暂无可导出的工人");
        }
        StringBuilder csv = new StringBuilder("姓名,民族,身份证号,住址,联系方式,开户银行,银行卡号,工种,项目,班组,技能,素养,任职状态,备注\n");
        for (Worker w : workers) {
            UploadApi.csvLine(csv, w.uname, w.nation, w.idcard, w.idarea, w.idtel, w.banker, w.bankcd,
                    w.wname, w.project_name, w.tname, String.valueOf(w.artkind), String.valueOf(w.vocation),
                    "1".equals(w.reside) ? "在职" : "离职", w.remarks);
        }
        String key = "uploads/export/" + req.store.newId("export") + ".csv";
        return Reply.ok("导出成功", UploadApi.csvExport(req, key, "实名制工人_" + Store.date(req.store.now()), csv));
    }
}
