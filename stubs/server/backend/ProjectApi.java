// Stands in for the app's PHP backend (stubs/server): projects of a team. /Project/* and /FinancialProject/list
// and /add work the same way on separate lists (store.projects, store.financeProjects); /FinancialProject/del is
// FinanceApi's (it keeps a backup), using del() here for the open projects.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProjectApi implements Routes.Area {

    @Override
    public void register(Routes r) {
        r.add("/Project/list", req -> list(req, req.store.projects));
        r.add("/Project/add", req -> add(req, req.store.projects));
        r.add("/Project/del", req -> del(req, req.store.projects));
        r.add("/FinancialProject/list", req -> list(req, req.store.financeProjects));
        r.add("/FinancialProject/add", req -> add(req, req.store.financeProjects));
    }

    /** ProjectBeanNew (and ProjectBean): {id, title, project_name, project_id, position, create_uid, create_time}. */
    public static Map<String, Object> projectBean(Store.Project p) {
        return Json.obj("id", p.id, "title", p.title, "project_name", p.title, "project_id", p.id, "position", "",
                "create_uid", p.creatorUserId, "create_time", Store.datetime(p.createdAt));
    }

    // POST /Project/list?team_id= {login_uid[, source kaoqin|team]} | /FinancialProject/list?team_id= {login_uid}
    // → [ProjectBeanNew] of the team, oldest first; [] when none. Errors: 请先创建或加入团队 / 您不是该团队成员.
    Object list(Request req, Map<String, Store.Project> from) {
        Store.Member m = req.member();
        List<Object> out = new ArrayList<>();
        for (Store.Project p : from.values()) {
            if (p.teamId.equals(m.teamId)) {
                out.add(projectBean(p));
            }
        }
        return out;
    }

    // POST /Project/add?team_id= {title, login_uid} | /FinancialProject/add?team_id= {title, login_uid}
    // → the new ProjectBeanNew, msg "添加成功". Errors: 请填写项目名称 / 项目名称已存在.
    Object add(Request req, Map<String, Store.Project> to) {
        Store.Member m = req.member();
        String title = req.require("title", "请填写项目名称");
        for (Store.Project p : to.values()) {
            if (p.teamId.equals(m.teamId) && p.title.equals(title)) {
                throw req.fail("项目名称已存在");
            }
        }
        Store.Project p = new Store.Project();
        p.id = req.store.newId("project");
        p.teamId = m.teamId;
        p.title = title;
        p.creatorUserId = m.userId;
        p.createdAt = req.store.now();
        to.put(p.id, p);
        return Reply.ok("添加成功", projectBean(p));
    }

    // POST /Project/del?team_id= {id (csv)} → msg "删除成功" (also FinanceApi's /FinancialProject/del); founder,
    // admins or the project's creator. Errors: 请选择项目 / 项目不存在 / 无权限删除该项目.
    Object del(Request req, Map<String, Store.Project> from) {
        Store.Member m = req.member();
        List<String> found = new ArrayList<>();
        for (String id : req.ids("id", "请选择项目")) {
            Store.Project p = from.get(id);
            if (p != null && p.teamId.equals(m.teamId)) {
                if (m.iden() > 2 && !p.creatorUserId.equals(m.userId)) {
                    throw req.fail("无权限删除该项目");
                }
                found.add(p.id);
            }
        }
        if (found.isEmpty()) {
            throw req.fail("项目不存在");
        }
        from.keySet().removeAll(found);
        return Reply.msg("删除成功");
    }
}
