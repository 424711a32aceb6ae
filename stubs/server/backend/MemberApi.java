// Stands in for the app's PHP backend (stubs/server): managing a team's members. What the signed-in user may
// do to members, making and revoking admins (founder only), whose posts a member sees, removing members, and
// the team's chat groups.
package backend;

import java.util.ArrayList;

public class MemberApi implements Routes.Area {

    @Override
    public void register(Routes r) {
        r.add("/UserManage/userOperationPermission", this::permission);
        r.add("/UserManage/setUserAsAdmin", req -> setRole(req, "admin", "设置成功"));
        r.add("/UserManage/revokeUserAsAdmin", req -> setRole(req, "member", "取消成功"));
        r.add("/UserManage/setUserProjectPermission", this::projectPermission);
        r.add("/NeedLogin/staffDel", this::delete);
        r.add("/NeedLogin/myGroup", this::groups);
    }

    /** The member of the caller's team with user id uid. Errors: 请选择成员 / 该成员不在团队中 / 不能操作创始人. */
    private static Store.Member target(Request req, Store.Member me, String param) {
        String uid = req.require(param, "请选择成员");
        Store.Member m = req.store.teams.get(me.teamId).members.get(uid);
        if (m == null) {
            throw req.fail("该成员不在团队中");
        }
        if (m.isFounder()) {
            throw req.fail("不能操作创始人");
        }
        return m;
    }

    // GET /UserManage/userOperationPermission?team_id=&login_uid= {company_id, login_uid} → PeopleRoleBean
    // {set_user_as_admin (founder), view_project_own, view_project_same, view_project_all, delete_user
    // (founder and admins)} of the signed-in user.
    Object permission(Request req) {
        Store.Member me = req.member();
        boolean manager = me.iden() <= 2;
        return Json.obj("set_user_as_admin", me.isFounder(), "view_project_own", manager, "view_project_same", manager,
                "view_project_all", manager, "delete_user", manager);
    }

    // POST /UserManage/setUserAsAdmin?team_id= {login_uid, uid} → msg "设置成功" (uid becomes an admin);
    // POST /UserManage/revokeUserAsAdmin?team_id= {team_id, login_uid, uid} → msg "取消成功" (back to member).
    // Founder only. Errors: 只有创始人可以设置管理员 / 请选择成员 / 该成员不在团队中 / 不能操作创始人.
    Object setRole(Request req, String role, String done) {
        Store.Member me = req.member();
        if (!me.isFounder()) {
            throw req.fail("只有创始人可以设置管理员");
        }
        target(req, me, "uid").role = role;
        return Reply.msg(done);
    }

    // POST /UserManage/setUserProjectPermission?team_id= {team_id, login_uid, uid, perm own|same|all} → msg "设置成功";
    // founder and admins. Errors: 暂无权限 / 请选择成员 / 该成员不在团队中 / 不能操作创始人 / 权限参数错误.
    Object projectPermission(Request req) {
        Store.Member me = req.manager("暂无权限");
        Store.Member m = target(req, me, "uid");
        String perm = req.param("perm").trim();
        if (!perm.equals("own") && !perm.equals("same") && !perm.equals("all")) {
            throw req.fail("权限参数错误");
        }
        m.projectPostsPerm = perm;
        return Reply.msg("设置成功");
    }

    // POST /NeedLogin/staffDel {id (user id)} → msg "删除成功": the member leaves the team; the founder removes
    // anyone, an admin only plain members. Errors: 暂无权限 / 请选择成员 / 该成员不在团队中 / 不能操作创始人 / 不能删除自己.
    Object delete(Request req) {
        Store.Member me = req.member();
        Store.Member m = target(req, me, "id");
        if (m == me) {
            throw req.fail("不能删除自己");
        }
        if (me.iden() > 2 || (m.isAdmin() && !me.isFounder())) {
            throw req.fail("暂无权限");
        }
        req.store.teams.get(me.teamId).members.remove(m.userId);
        return Reply.msg("删除成功");
    }

    // POST /NeedLogin/myGroup → GroupBean {company {id, group, simple_name}, department [], discussion []}: the
    // current team's chat group (the team has no departments or discussions here).
    Object groups(Request req) {
        Store.Team t = req.store.teams.get(req.member().teamId);
        return Json.obj("company", Json.obj("id", t.id, "group", t.group(), "simple_name", t.name),
                "department", new ArrayList<>(), "discussion", new ArrayList<>());
    }
}
