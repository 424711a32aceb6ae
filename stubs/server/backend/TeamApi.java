// Stands in for the app's PHP backend (stubs/server): teams. Found, join, list and switch teams, members and
// invitations, the user's role in the current team.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeamApi implements Routes.Area {

    @Override
    public void register(Routes r) {
        r.add("/NeedLogin/foundCompany", this::found);
        r.add("/NeedLogin/joinCompany", this::join);
        r.add("/NeedLogin/companyList", this::list);
        r.add("/NeedLogin/autoJoinCompany", this::autoJoin);
        r.add("/Affairs/changeCompany", this::change);
        r.add("/NeedLogin/getCompanyInfo", this::companyInfo);
        r.add("/NeedLogin/staffList", this::staff);
        r.add("/NeedLogin/inviteJoin", this::invite);
        r.add("/UserManage/userInfo", this::userInfo);
        r.add("/NeedLogin/getBaseIdentity", this::identity);
    }

    /** EnterpriseBean: {id, company_name, user_id, group, im_uid, im_sig, is_founder, is_admin, is_current}. */
    public static Map<String, Object> enterpriseBean(Store.Team t, Store.Member m, boolean current) {
        return Json.obj("id", t.id, "company_name", t.name, "user_id", m.userId, "group", t.group(),
                "im_uid", m.imId, "im_sig", m.imSig, "is_founder", m.isFounder(), "is_admin", m.isAdmin(),
                "is_current", current);
    }

    /** ChangeBean: {companyid, company_name, user_id, group, im_uid, im_sig, is_founder, is_admin}. */
    public static Map<String, Object> changeBean(Store.Team t, Store.Member m) {
        return Json.obj("companyid", t.id, "company_name", t.name, "user_id", m.userId, "group", t.group(),
                "im_uid", m.imId, "im_sig", m.imSig, "is_founder", m.isFounder(), "is_admin", m.isAdmin());
    }

    /**
     * MailBean: {id (= user_id), user_id (per-team user id), member_id, im_id, xinming, uname, mobile, avatar,
     * iden (int: 1 founder, 2 admin, 3 member), is_founder, is_admin, project_posts_perm ("own"|"same"|"all")}.
     */
    public static Map<String, Object> mailBean(Store s, Store.Member m) {
        Store.Account a = s.accounts.get(m.accountId);
        return Json.obj("id", m.userId, "user_id", m.userId, "member_id", m.accountId, "im_id", m.imId,
                "xinming", s.nameOf(m), "uname", s.nameOf(m), "mobile", a == null ? "" : a.mobile,
                "avatar", a == null ? "" : a.avatar, "iden", m.iden(), "is_founder", m.isFounder(),
                "is_admin", m.isAdmin(), "project_posts_perm", m.projectPostsPerm);
    }

    // POST /NeedLogin/foundCompany {member_id, company_name (≤14), industry_id, size_id, realname, lat, lng, position}
    // → EnterpriseBean of the new team (the user its founder; it becomes the current team), msg "创建成功".
    // Errors: 请输入公司/团队全称 / 公司名称不能超过14个字 / 该团队名称已存在.
    Object found(Request req) {
        Store.Account a = req.user();
        String name = req.require("company_name", "请输入公司/团队全称");
        if (name.length() > 14) {
            throw req.fail("公司名称不能超过14个字");
        }
        if (req.store.teamByName(name) != null) {
            throw req.fail("该团队名称已存在");
        }
        Store.Team t = new Store.Team();
        t.id = req.store.newId("team");
        t.name = name;
        t.founderId = a.id;
        t.industryId = req.param("industry_id");
        t.sizeId = req.param("size_id");
        t.lat = req.param("lat");
        t.lng = req.param("lng");
        t.position = req.param("position");
        t.createdAt = req.store.now();
        req.store.teams.put(t.id, t);
        Store.Member m = req.store.addMember(t, a, "founder");
        a.currentTeamId = t.id;
        return Reply.ok("创建成功", enterpriseBean(t, m, true));
    }

    // POST /NeedLogin/joinCompany {member_id, company_name} → msg "申请加入成功"; the user joins the team of exactly
    // that name as a member (iden 3); the current team stays. Errors: 请输入公司/团队全称 / 该团队不存在 / 您已是该团队成员.
    Object join(Request req) {
        Store.Account a = req.user();
        String name = req.require("company_name", "请输入公司/团队全称");
        Store.Team t = req.store.teamByName(name);
        if (t == null) {
            throw req.fail("该团队不存在");
        }
        if (t.memberOf(a.id) != null) {
            throw req.fail("您已是该团队成员");
        }
        req.store.addMember(t, a, "member");
        return Reply.msg("申请加入成功");
    }

    // POST /NeedLogin/companyList → [EnterpriseBean] of the user's teams in the order joined ([] when none).
    Object list(Request req) {
        Store.Account a = req.user();
        Store.Team current = req.store.currentTeam(a);
        List<Object> out = new ArrayList<>();
        for (Store.Team t : req.store.teamsOf(a.id)) {
            out.add(enterpriseBean(t, t.memberOf(a.id), t == current));
        }
        return out;
    }

    // POST /NeedLogin/autoJoinCompany {member_id} → ChangeBean of the user's current team, else of the first team
    // they belong to (made current). Error: 暂未加入任何团队.
    Object autoJoin(Request req) {
        Store.Account a = req.user();
        Store.Team t = req.store.currentTeam(a);
        if (t == null) {
            throw req.fail("暂未加入任何团队");
        }
        return changeBean(t, t.memberOf(a.id));
    }

    // POST /Affairs/changeCompany {company_id, member_id} → ChangeBean; that team becomes current.
    // Errors: 请选择团队 / 该团队不存在 / 您不是该团队成员.
    Object change(Request req) {
        Store.Account a = req.user();
        String id = req.require("company_id", "请选择团队");
        Store.Team t = req.store.teams.get(id);
        if (t == null) {
            throw req.fail("该团队不存在");
        }
        Store.Member m = t.memberOf(a.id);
        if (m == null) {
            throw req.fail("您不是该团队成员");
        }
        a.currentTeamId = t.id;
        return Reply.ok("切换成功", changeBean(t, m));
    }

    // POST /NeedLogin/getCompanyInfo → String: "0" when the user belongs to no team, else the current team's id.
    Object companyInfo(Request req) {
        Store.Team t = req.store.currentTeam(req.user());
        return t == null ? "0" : t.id;
    }

    // POST /NeedLogin/staffList {type} → [MailBean] of the current team (founder, admins, then members, each in the
    // order joined). Errors: 请先创建或加入团队 / 您不是该团队成员.
    Object staff(Request req) {
        Store.Team t = req.store.teams.get(req.member().teamId);
        List<Object> out = new ArrayList<>();
        for (int iden = 1; iden <= 3; iden++) {
            for (Store.Member m : t.members.values()) {
                if (m.iden() == iden) {
                    out.add(mailBean(req.store, m));
                }
            }
        }
        return out;
    }

    // POST /NeedLogin/inviteJoin {member_mobile} → msg "邀请成功"; founder/admin only: the registered account with
    // that mobile joins the current team as a member. Errors: 暂无权限邀请成员 / 请输入正确的手机号 / 该手机号尚未注册 /
    // 该用户已在团队中.
    Object invite(Request req) {
        Store.Member me = req.manager("暂无权限邀请成员");
        String mobile = req.param("member_mobile").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw req.fail("请输入正确的手机号");
        }
        Store.Account a = req.store.accountByMobile(mobile);
        if (a == null) {
            throw req.fail("该手机号尚未注册");
        }
        Store.Team t = req.store.teams.get(me.teamId);
        if (t.memberOf(a.id) != null) {
            throw req.fail("该用户已在团队中");
        }
        req.store.addMember(t, a, "member");
        return Reply.msg("邀请成功");
    }

    // POST UserManage/userInfo?team_id=&login_uid= {company_id, login_uid} → {is_founder, is_admin, iden, user_id,
    // member_id, company_id, company_name, username, mobile, avatar} of the user in that team.
    Object userInfo(Request req) {
        Store.Member m = req.member();
        Store.Account a = req.user();
        Store.Team t = req.store.teams.get(m.teamId);
        return Json.obj("is_founder", m.isFounder(), "is_admin", m.isAdmin(), "iden", m.iden(),
                "user_id", m.userId, "member_id", a.id, "company_id", t.id, "company_name", t.name,
                "username", a.username, "mobile", a.mobile, "avatar", a.avatar);
    }

    // POST /NeedLogin/getBaseIdentity → MailBean of the user in the current team (iden 1 founder, 2 admin, 3 member).
    Object identity(Request req) {
        return mailBean(req.store, req.member());
    }
}
