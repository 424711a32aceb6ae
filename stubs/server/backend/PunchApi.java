// Stands in for the app's PHP backend (stubs/server): attendance. Punch rules per team (type 1 内勤: a place, a
// radius, week days and hours; type 2 外勤: week days only), personal punches checked against the member's rule
// (inside the radius, on a rule day, within the hours; a field punch needs a remark; field punches wait for
// approval), approval by founder/admins, the team's daily figures, exports written as CSV files served from
// /api.php/uploads/export/, and team punches (班组打卡) of roster workers with the project's buildings and floors.
// State: store.punchRules, store.punches, store.teamPunches, store.buildings, store.workers (read).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PunchApi implements Routes.Area {

    public static final String PENDING = "待审批";
    public static final String PASSED = "已通过";
    public static final String REJECTED = "已驳回";
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /** A punch rule of a team. */
    public static class Rule {
        public String id;
        public String teamId;
        /** "1" 内勤打卡 (place, radius, hours), "2" 外勤打卡 (anywhere, any time). */
        public String type = "1";
        public String projectId = "";
        /** Week days "1-2-3-4-5" (1 = Monday … 7 = Sunday). */
        public String days = "";
        /** "HH:mm"; "" for type 2. */
        public String start = "";
        public String end = "";
        public String lat = "";
        public String lng = "";
        public String address = "";
        /** Metres. */
        public int radius;
        /** Per-team user ids of the members the rule applies to. */
        public final List<String> userIds = new ArrayList<>();
        public long createdAt;
    }

    /** A personal punch (the first of a day is 上班, the second 下班). */
    public static class Punch {
        public String id;
        public String teamId;
        public String userId;
        public String ruleId;
        public String projectId = "";
        public String type;
        /** "上班" or "下班". */
        public String kind;
        /** "yyyy-MM-dd", "HH:mm". */
        public String date;
        public String time;
        public long at;
        public String position = "";
        public String lat = "";
        public String lng = "";
        public String remark = "";
        public String picture = "";
        /** 待审批 (field punches), 已通过, 已驳回. */
        public String status;
    }

    /** One worker's share of a team punch (班组打卡) made by a member. */
    public static class TeamPunch {
        public String id;
        public String batchId;
        public String teamId;
        public String byUserId;
        public String projectId = "";
        public String buildingId = "";
        public String floorId = "";
        /** Dispatch type: "1" 区段派单, "2" 常规派单, "3" 转扣派单. */
        public String type;
        public String workerId;
        public String workerName;
        /** Hours and price as sent. */
        public String length;
        public String price;
        /** 转扣: [{worker_fid, worker_fname, zkbmoney}]. */
        public final List<Map<String, String>> deductions = new ArrayList<>();
        public String remark = "";
        public String picture = "";
        public String position = "";
        public String lat = "";
        public String lng = "";
        public String date;
        public String time;
        public long at;
    }

    /** A building (parentId "") or a floor (parentId = its building) of a project. */
    public static class Building {
        public String id;
        public String teamId;
        public String projectId;
        public String parentId = "";
        public String title;
        public String creatorUserId;
    }

    @Override
    public void register(Routes r) {
        r.add("/NoLogin/dayBack", this::days);
        r.add("/NeedLogin/waichuRuleList", this::fieldRuleType);
        r.add("/NeedLogin/kaoqinRuleList", this::rules);
        r.add("/NeedLogin/kaoqinRuleDetail", this::ruleDetail);
        r.add("/NeedLogin/kaoqinRuleAdd", this::ruleSave);
        r.add("/NeedLogin/kaoqinRuleDel", this::ruleDelete);
        r.add("/NeedLogin/getFencesByUser", this::fences);
        r.add("/NeedLogin/getUptime", this::punchState);
        r.add("/NeedLogin/daka", this::punch);
        r.add("/Affairs/getBzKaoqinList", this::records);
        r.add("/Affairs/appoveKaoqinData", this::approve);
        r.add("/NeedLogin/dakaTeamCount", this::teamCount);
        r.add("/NeedLogin/getDakaDetails", this::details);
        r.add("/NeedLogin/personMonthCount", this::personCount);
        r.add("/NeedLogin/teamMonthCount", this::monthCount);
        r.add("/NeedLogin/listFenceUser", this::people);
        r.add("/Affairs/ExportSignUserData", req -> export(req, "1"));
        r.add("/Affairs/ExportSignData", req -> export(req, "2"));
        r.add("/Affairs/getGroupType", this::groupTypes);
        r.add("/Affairs/getWorkerList", this::workers);
        r.add("/Affairs/getZkUserList", this::deductionWorkers);
        r.add("/Affairs/teamDaka", this::teamPunch);
        r.add("/ProjectBuilding/list", req -> buildings(req, false));
        r.add("/ProjectBuildingFloor/list", req -> buildings(req, true));
        r.add("/ProjectBuilding/add", req -> addBuilding(req, false));
        r.add("/ProjectBuildingFloor/add", req -> addBuilding(req, true));
        r.add("/ProjectBuilding/del", this::delBuilding);
        r.add("/ProjectBuildingFloor/del", this::delBuilding);
    }

    // ---- rules ----

    // POST /NoLogin/dayBack → [DialogBean {id "1".."7", title 周一..周日}].
    Object days(Request req) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < WEEK.length; i++) {
            out.add(Json.obj("id", String.valueOf(i + 1), "title", WEEK[i]));
        }
        return out;
    }

    // POST /NeedLogin/waichuRuleList → String: "1" while the team has no 外勤 rule (both types may be chosen for a
    // new rule), else "0" (only 内勤).
    Object fieldRuleType(Request req) {
        Store.Member m = req.member();
        for (Rule rule : req.store.punchRules.values()) {
            if (rule.teamId.equals(m.teamId) && "2".equals(rule.type)) {
                return Reply.ok("0");
            }
        }
        return Reply.ok("1");
    }

    // POST /NeedLogin/kaoqinRuleList → [PunchRuleCommuteBean {id, type, type_name, title, dk_day, day_name,
    // dk_time, address, radius, person_name (names, comma-separated), count}] of the team, oldest first.
    Object rules(Request req) {
        Store.Member m = req.member();
        List<Object> out = new ArrayList<>();
        for (Rule rule : req.store.punchRules.values()) {
            if (rule.teamId.equals(m.teamId)) {
                List<String> names = new ArrayList<>();
                for (Store.Member p : people(req.store, rule)) {
                    names.add(req.store.nameOf(p));
                }
                out.add(Json.obj("id", rule.id, "type", rule.type, "type_name", typeName(rule.type),
                        "title", title(req.store, rule), "dk_day", rule.days, "day_name", dayNames(rule.days),
                        "dk_time", time(rule), "address", rule.address, "radius", String.valueOf(rule.radius),
                        "person_name", String.join(",", names), "count", String.valueOf(names.size())));
            }
        }
        return out;
    }

    // POST /NeedLogin/kaoqinRuleDetail {id} → PunchRuleInfoBean {type, type_name, project_id, title, dk_day,
    // dk_time "HH:mm-HH:mm", lat, lng, address, radius, person_name [{id, xinming}]}. Errors: 规则不存在.
    Object ruleDetail(Request req) {
        Rule rule = rule(req, req.member());
        List<Object> persons = new ArrayList<>();
        for (Store.Member p : people(req.store, rule)) {
            persons.add(Json.obj("id", p.userId, "xinming", req.store.nameOf(p)));
        }
        return Json.obj("type", rule.type, "type_name", typeName(rule.type), "project_id", rule.projectId,
                "title", title(req.store, rule), "dk_day", rule.days, "dk_time", time(rule), "lat", rule.lat,
                "lng", rule.lng, "address", rule.address, "radius", String.valueOf(rule.radius), "person_name", persons);
    }

    // POST /NeedLogin/kaoqinRuleAdd {type 1|2, dk_person (user ids, comma-separated), dk_time "days,HH:mm-HH:mm"
    // (days "1-2-3"), id ("" new, else the rule to change), project_id, lat, lng, radius (metres), address}
    // → msg "保存成功"; founder/admin only. Type 2 keeps no place or hours. Errors: 暂未分配权限 / 请选择规则类型 /
    // 请选择项目 / 请选择打卡人员 / 打卡人员不在团队中 / 请选择打卡日 / 请选择上班时间 / 请选择下班时间 /
    // 下班时间需晚于上班时间 / 请选择考勤地点 / 请选择考勤范围 / 规则不存在.
    Object ruleSave(Request req) {
        Store.Member m = req.manager();
        Store.Team team = req.store.teams.get(m.teamId);
        String type = req.param("type").trim();
        if (!type.equals("1") && !type.equals("2")) {
            throw req.fail("请选择规则类型");
        }
        String projectId = req.project(m, "请选择项目");
        List<String> userIds = new ArrayList<>();
        for (String id : Request.csv(req.param("dk_person"))) {
            if (!userIds.contains(id)) {
                if (!team.members.containsKey(id)) {
                    throw req.fail("打卡人员不在团队中");
                }
                userIds.add(id);
            }
        }
        if (userIds.isEmpty()) {
            throw req.fail("请选择打卡人员");
        }
        String dkTime = req.param("dk_time");
        int comma = dkTime.indexOf(',');
        String days = normaliseDays(comma < 0 ? dkTime : dkTime.substring(0, comma));
        if (days.isEmpty()) {
            throw req.fail("请选择打卡日");
        }
        String[] hours = (comma < 0 ? "" : dkTime.substring(comma + 1)).split("-", 2);
        String start = hours[0].trim();
        String end = hours.length > 1 ? hours[1].trim() : "";
        int radius = 0;
        if (type.equals("1")) {
            if (!start.matches("\\d{2}:\\d{2}")) {
                throw req.fail("请选择上班时间");
            }
            if (!end.matches("\\d{2}:\\d{2}")) {
                throw req.fail("请选择下班时间");
            }
            if (end.compareTo(start) <= 0) {
                throw req.fail("下班时间需晚于上班时间");
            }
            if (WatermarkApi.number(req.param("lat")) == null || WatermarkApi.number(req.param("lng")) == null) {
                throw req.fail("请选择考勤地点");
            }
            radius = req.intParam("radius", 0);
            if (radius <= 0) {
                throw req.fail("请选择考勤范围");
            }
        }
        Rule rule;
        String id = req.param("id").trim();
        if (id.isEmpty()) {
            rule = new Rule();
            rule.id = req.store.newId("punchRule");
            rule.teamId = m.teamId;
            rule.createdAt = req.store.now();
        } else {
            rule = rule(req, m);
        }
        rule.type = type;
        rule.projectId = projectId;
        rule.days = days;
        boolean inside = type.equals("1");
        rule.start = inside ? start : "";
        rule.end = inside ? end : "";
        rule.lat = inside ? req.param("lat").trim() : "";
        rule.lng = inside ? req.param("lng").trim() : "";
        rule.address = inside ? req.param("address").trim() : "";
        rule.radius = radius;
        rule.userIds.clear();
        rule.userIds.addAll(userIds);
        req.store.punchRules.put(rule.id, rule);
        return Reply.msg("保存成功");
    }

    // POST /NeedLogin/kaoqinRuleDel {id} → msg "删除成功"; founder/admin only. Errors: 暂未分配权限 / 规则不存在.
    Object ruleDelete(Request req) {
        Rule rule = rule(req, req.manager());
        req.store.punchRules.remove(rule.id);
        return Reply.msg("删除成功");
    }

    // ---- punching ----

    // POST /NeedLogin/getFencesByUser {lat, lng} → [ProjectBean {id (rule id), project_id, project_name, title,
    // position}] of the rules the user is in: 内勤 rules nearest first, then 外勤 rules; [] when none.
    Object fences(Request req) {
        Store.Member m = req.member();
        List<Rule> mine = rulesOf(req.store, m, null);
        Double lat = WatermarkApi.number(req.param("lat"));
        Double lng = WatermarkApi.number(req.param("lng"));
        mine.sort((a, b) -> Double.compare(order(a, lat, lng), order(b, lat, lng)));
        List<Object> out = new ArrayList<>();
        for (Rule rule : mine) {
            out.add(Json.obj("id", rule.id, "project_id", rule.projectId, "project_name", req.store.projectTitle(rule.projectId),
                    "title", title(req.store, rule), "position", rule.address));
        }
        return out;
    }

    // POST /NeedLogin/getUptime {type 1|2, lat, lng, project_id} → PunchInfoBean {code (0 may punch, 1 may not),
    // status (1: show in red, the field punch), info (the next punch, e.g. 上班打卡, or why not)}.
    Object punchState(Request req) {
        Check c = check(req, req.member(), req.param("type").trim());
        return Json.obj("code", c.refusal == null ? 0 : 1, "status", c.refusal == null && "2".equals(c.type) ? 1 : 0,
                "info", c.refusal == null ? c.info : c.refusal);
    }

    // POST /NeedLogin/daka {type 1|2, position, remark, state, lat, lng, picture, project_id} → msg "上班打卡成功" /
    // "下班打卡成功". The same checks as getUptime; 内勤 punches are recorded 已通过, 外勤 ones 待审批.
    // Errors: 外勤打卡请填写备注, or the refusal getUptime shows (暂无考勤规则… / 今天不是考勤日 / 不在打卡时间内… /
    // 不在考勤范围内… / 未获取到定位信息 / 今日打卡已完成).
    Object punch(Request req) {
        Store.Member m = req.member();
        String type = req.param("type").trim();
        if ("2".equals(type) && req.param("remark").trim().isEmpty()) {
            throw req.fail("外勤打卡请填写备注");
        }
        Check c = check(req, m, type);
        if (c.refusal != null) {
            throw req.fail(c.refusal);
        }
        Punch p = new Punch();
        p.id = req.store.newId("punch");
        p.teamId = m.teamId;
        p.userId = m.userId;
        p.ruleId = c.rule.id;
        p.projectId = c.rule.projectId;
        p.type = c.type;
        p.kind = c.kind;
        p.at = req.store.now();
        p.date = Store.date(p.at);
        p.time = hhmm(p.at);
        p.position = req.param("position").trim();
        p.lat = req.param("lat").trim();
        p.lng = req.param("lng").trim();
        p.remark = req.param("remark").trim();
        p.picture = req.param("picture").trim();
        p.status = "2".equals(c.type) ? PENDING : PASSED;
        req.store.punches.add(p);
        return Reply.msg(p.kind + "打卡成功");
    }

    /** Whether the member may punch now with the rule of that type; refusal null = may. */
    static class Check {
        String type;
        Rule rule;
        String kind;
        String info;
        String refusal;
    }

    private Check check(Request req, Store.Member m, String type) {
        Check c = new Check();
        c.type = "2".equals(type) ? "2" : "1";
        Double lat = WatermarkApi.number(req.param("lat"));
        Double lng = WatermarkApi.number(req.param("lng"));
        String projectId = req.param("project_id").trim();
        for (Rule rule : rulesOf(req.store, m, c.type)) {
            boolean better = c.rule == null
                    || (rule.projectId.equals(projectId) && !c.rule.projectId.equals(projectId))
                    || (rule.projectId.equals(projectId) == c.rule.projectId.equals(projectId)
                    && order(rule, lat, lng) < order(c.rule, lat, lng));
            if (better) {
                c.rule = rule;
            }
        }
        if (c.rule == null) {
            c.refusal = "暂无" + typeName(c.type) + "规则，请联系管理员设置";
            return c;
        }
        long now = req.store.now();
        if (!Arrays.asList(c.rule.days.split("-")).contains(String.valueOf(weekday(now)))) {
            c.refusal = "今天不是考勤日";
            return c;
        }
        int done = 0;
        String today = Store.date(now);
        for (Punch p : req.store.punches) {
            if (p.userId.equals(m.userId) && p.teamId.equals(m.teamId) && p.type.equals(c.type) && p.date.equals(today)) {
                done++;
            }
        }
        if (done >= 2) {
            c.refusal = "今日打卡已完成";
            return c;
        }
        c.kind = done == 0 ? "上班" : "下班";
        if (c.type.equals("1")) {
            String hm = hhmm(now);
            if (hm.compareTo(c.rule.start) < 0 || hm.compareTo(c.rule.end) > 0) {
                c.refusal = "不在打卡时间内（" + time(c.rule) + "）";
                return c;
            }
            if (lat == null || lng == null) {
                c.refusal = "未获取到定位信息";
                return c;
            }
            long distance = Math.round(distance(c.rule, lat, lng));
            if (distance > c.rule.radius) {
                c.refusal = "不在考勤范围内，距考勤地点约" + distance + "米";
                return c;
            }
            c.info = c.kind + "打卡";
        } else {
            c.info = "外勤" + c.kind + "打卡";
        }
        return c;
    }

    // ---- records and approval ----

    // POST /Affairs/getBzKaoqinList {type 1|2, project_id ("0"/"" all), identity (1: only mine), state (0/"" all,
    // 1 待审批, 2 已通过, 3 已驳回; type 1), date ("yyyy-MM-dd", or "yyyy-MM" for a month; "" today)}
    // → [PunchTeamData]: type 1 one row per member and day {user_id, workerid "", uname, avatar, dk_date, status,
    // up_time, dn_time, time, type_name, project_name, remark}; type 2 one row per worker's team punch {user_id "",
    // workerid, uname, dk_date, status "", time, type_name, project_name, length, price, remark}. Members other
    // than the founder/admins see only their own rows. Newest day first.
    Object records(Request req) {
        Store.Member m = req.member();
        String project = req.param("project_id").trim();
        boolean allProjects = project.isEmpty() || project.equals("0");
        boolean onlyMine = m.iden() > 2 || req.param("identity").trim().equals("1");
        String date = req.param("date").trim().isEmpty() ? Store.date(req.store.now()) : req.param("date").trim();
        List<Object> out = new ArrayList<>();
        if (req.param("type").trim().equals("2")) {
            List<TeamPunch> list = new ArrayList<>();
            for (TeamPunch t : req.store.teamPunches) {
                if (t.teamId.equals(m.teamId) && t.date.startsWith(date) && (allProjects || t.projectId.equals(project))
                        && (!onlyMine || t.byUserId.equals(m.userId))) {
                    list.add(0, t);
                }
            }
            for (TeamPunch t : list) {
                out.add(Json.obj("user_id", "", "workerid", t.workerId, "uname", t.workerName, "dk_date", t.date,
                        "status", "", "time", t.time, "type_name", groupTypeName(t.type),
                        "project_name", req.store.projectTitle(t.projectId), "length", t.length, "price", t.price,
                        "remark", t.remark));
            }
            return out;
        }
        String wanted = stateName(req.param("state").trim());
        Map<String, List<Punch>> days = new LinkedHashMap<>();
        for (int i = req.store.punches.size() - 1; i >= 0; i--) {
            Punch p = req.store.punches.get(i);
            if (p.teamId.equals(m.teamId) && p.date.startsWith(date) && (allProjects || p.projectId.equals(project))
                    && (!onlyMine || p.userId.equals(m.userId))) {
                days.computeIfAbsent(p.userId + "/" + p.date, k -> new ArrayList<>()).add(0, p);
            }
        }
        for (List<Punch> day : days.values()) {
            Punch first = day.get(0);
            String status = status(day);
            if (wanted != null && !wanted.equals(status)) {
                continue;
            }
            String up = timeOf(day, "上班");
            String dn = timeOf(day, "下班");
            out.add(Json.obj("user_id", first.userId, "workerid", "", "uname", req.store.nameOf(m.teamId, first.userId),
                    "avatar", req.store.avatarOf(m.teamId, first.userId), "dk_date", first.date, "status", status, "up_time", up,
                    "dn_time", dn, "time", "上班 " + (up.isEmpty() ? "--" : up) + "  下班 " + (dn.isEmpty() ? "--" : dn),
                    "type_name", typeName(first.type), "project_name", req.store.projectTitle(first.projectId),
                    "remark", remarks(day)));
        }
        return out;
    }

    // POST /Affairs/appoveKaoqinData {type 1|2, workerid (user ids, comma-separated), dk_date ("yyyy-MM-dd" or
    // "yyyy-MM"; "" any day), status ("0" approve, "2" reject)} → msg "审批成功": the 待审批 punches of those members
    // on that day become 已通过 / 已驳回; founder/admin only. Errors: 暂未分配权限 / 请选择审批结果 /
    // 未选择审批的人员 / 暂无待审批的记录.
    Object approve(Request req) {
        Store.Member m = req.manager();
        String status = req.param("status").trim();
        String to = status.equals("0") ? PASSED : status.equals("2") ? REJECTED : null;
        if (to == null) {
            throw req.fail("请选择审批结果");
        }
        List<String> ids = Request.csv(req.param("workerid"));
        if (ids.isEmpty()) {
            throw req.fail("未选择审批的人员");
        }
        String date = req.param("dk_date").trim();
        int changed = 0;
        if (!req.param("type").trim().equals("2")) {
            for (Punch p : req.store.punches) {
                if (p.teamId.equals(m.teamId) && ids.contains(p.userId) && p.date.startsWith(date) && PENDING.equals(p.status)) {
                    p.status = to;
                    changed++;
                }
            }
        }
        if (changed == 0) {
            throw req.fail("暂无待审批的记录");
        }
        return Reply.msg("审批成功");
    }

    // POST /NeedLogin/dakaTeamCount {date "yyyy-MM-dd" ("" today)} → StatisticsTeamBean {date, total (members due
    // to punch that day), punched, unpunched, pending, passed, rejected (member-days by status), out (外勤 punches),
    // team (workers' team punches)}. Members other than the founder/admins count only themselves.
    Object teamCount(Request req) {
        Store.Member m = req.member();
        String date = req.param("date").trim().isEmpty() ? Store.date(req.store.now()) : req.param("date").trim();
        boolean onlyMine = m.iden() > 2;
        Set<String> due = new LinkedHashSet<>();
        Integer weekday = weekday(date);
        for (Rule rule : req.store.punchRules.values()) {
            if (rule.teamId.equals(m.teamId) && weekday != null
                    && Arrays.asList(rule.days.split("-")).contains(String.valueOf(weekday))) {
                for (String id : rule.userIds) {
                    if (!onlyMine || id.equals(m.userId)) {
                        due.add(id);
                    }
                }
            }
        }
        Map<String, List<Punch>> byUser = new LinkedHashMap<>();
        int out = 0;
        for (Punch p : req.store.punches) {
            if (p.teamId.equals(m.teamId) && p.date.equals(date) && (!onlyMine || p.userId.equals(m.userId))) {
                byUser.computeIfAbsent(p.userId, k -> new ArrayList<>()).add(p);
                out += "2".equals(p.type) ? 1 : 0;
            }
        }
        int pending = 0;
        int passed = 0;
        int rejected = 0;
        for (List<Punch> day : byUser.values()) {
            String s = status(day);
            pending += PENDING.equals(s) ? 1 : 0;
            passed += PASSED.equals(s) ? 1 : 0;
            rejected += REJECTED.equals(s) ? 1 : 0;
        }
        Set<String> missing = new LinkedHashSet<>(due);
        missing.removeAll(byUser.keySet());
        int team = 0;
        for (TeamPunch t : req.store.teamPunches) {
            if (t.teamId.equals(m.teamId) && t.date.equals(date) && (!onlyMine || t.byUserId.equals(m.userId))) {
                team++;
            }
        }
        return Json.obj("date", date, "total", String.valueOf(due.size()), "punched", String.valueOf(byUser.size()),
                "unpunched", String.valueOf(missing.size()), "pending", String.valueOf(pending),
                "passed", String.valueOf(passed), "rejected", String.valueOf(rejected), "out", String.valueOf(out),
                "team", String.valueOf(team));
    }

    // POST /NeedLogin/getDakaDetails {id (type 1 user id, type 2 worker id), date "yyyy-MM-dd", type 1|2}
    // → StatisticsMeBean {uname, date, type_name, status, up_time, up_address, up_picture, dn_time, dn_address,
    // dn_picture, remark, project_name, build, floor, length, price, month_days, month_out}: type 1 the member's
    // punches that day (month_days: days punched that month, month_out: 外勤 punches that month); type 2 the
    // worker's latest team punch that day. Members other than the founder/admins see only their own.
    // Errors: 暂未分配权限. Without date and type, id is one punch: see record.
    Object details(Request req) {
        Store.Member m = req.member();
        String id = req.param("id").trim();
        if (req.param("date").trim().isEmpty() && req.param("type").trim().isEmpty()) {
            return record(req, m, id);
        }
        String date = req.param("date").trim().isEmpty() ? Store.date(req.store.now()) : req.param("date").trim();
        if (req.param("type").trim().equals("2")) {
            TeamPunch last = null;
            for (TeamPunch t : req.store.teamPunches) {
                if (t.teamId.equals(m.teamId) && t.workerId.equals(id) && t.date.equals(date)
                        && (m.iden() <= 2 || t.byUserId.equals(m.userId))) {
                    last = t;
                }
            }
            Worker w = req.store.workers.get(id);
            if (last == null) {
                return Json.obj("uname", w == null ? "" : w.uname, "date", date, "type_name", "班组打卡", "status", "");
            }
            return Json.obj("uname", last.workerName, "date", date, "type_name", groupTypeName(last.type), "status", "",
                    "up_time", last.time, "up_address", last.position, "up_picture", last.picture,
                    "remark", last.remark, "project_name", req.store.projectTitle(last.projectId),
                    "build", buildingTitle(req.store, last.buildingId), "floor", buildingTitle(req.store, last.floorId),
                    "length", last.length, "price", last.price);
        }
        if (m.iden() > 2 && !id.equals(m.userId)) {
            throw req.fail("暂未分配权限");
        }
        return memberDay(req, m, id, date);
    }

    // POST /NeedLogin/personMonthCount {date "yyyy-MM-dd" ("" today)} → StatisticsMeBean of the caller's own punches
    // that day and month, as getDakaDetails type 1 gives it.
    Object personCount(Request req) {
        Store.Member m = req.member();
        String date = req.param("date").trim();
        return memberDay(req, m, m.userId, date.isEmpty() ? Store.date(req.store.now()) : date);
    }

    private static Object memberDay(Request req, Store.Member m, String id, String date) {
        List<Punch> day = new ArrayList<>();
        Set<String> monthDays = new LinkedHashSet<>();
        int monthOut = 0;
        String month = date.length() >= 7 ? date.substring(0, 7) : date;
        for (Punch p : req.store.punches) {
            if (p.teamId.equals(m.teamId) && p.userId.equals(id)) {
                if (p.date.equals(date)) {
                    day.add(p);
                }
                if (p.date.startsWith(month)) {
                    monthDays.add(p.date);
                    monthOut += "2".equals(p.type) ? 1 : 0;
                }
            }
        }
        Punch up = first(day, "上班");
        Punch dn = first(day, "下班");
        return Json.obj("uname", req.store.nameOf(m.teamId, id), "date", date,
                "type_name", day.isEmpty() ? "" : typeName(day.get(0).type), "status", day.isEmpty() ? "" : status(day),
                "up_time", up == null ? "" : up.time, "up_address", up == null ? "" : up.position,
                "up_picture", up == null ? "" : up.picture, "dn_time", dn == null ? "" : dn.time,
                "dn_address", dn == null ? "" : dn.position, "dn_picture", dn == null ? "" : dn.picture,
                "remark", remarks(day),
                "project_name", day.isEmpty() ? "" : req.store.projectTitle(day.get(0).projectId),
                "month_days", String.valueOf(monthDays.size()), "month_out", String.valueOf(monthOut));
    }

    // POST /NeedLogin/getDakaDetails {id} → PunchDetailBean {id, uname, date, time, kind (上班/下班), type_name, status,
    // position, picture, remark, project_name} of that punch. Members other than the founder/admins see only their
    // own. Errors: 记录不存在.
    private static Object record(Request req, Store.Member m, String id) {
        for (Punch p : req.store.punches) {
            if (p.id.equals(id) && p.teamId.equals(m.teamId) && (m.iden() <= 2 || p.userId.equals(m.userId))) {
                return Json.obj("id", p.id, "uname", req.store.nameOf(m.teamId, p.userId), "date", p.date,
                        "time", p.time, "kind", p.kind, "type_name", typeName(p.type), "status", p.status,
                        "position", p.position, "picture", p.picture, "remark", p.remark,
                        "project_name", req.store.projectTitle(p.projectId));
            }
        }
        throw req.fail("记录不存在");
    }

    // POST /NeedLogin/teamMonthCount {type 1 内勤 | 2 外勤, year, month} → MonthlyBean {month "yyyy-MM", type_name,
    // people (members who punched), days (days punched on), total, pending, passed, rejected (punches by status),
    // list [{id, uname, date, time, kind, status}] (the punches, newest first)}. Members other than the
    // founder/admins count only their own punches. Errors: 请选择月份.
    Object monthCount(Request req) {
        Store.Member m = req.member();
        String type = "2".equals(req.param("type").trim()) ? "2" : "1";
        String first = day(req.param("year").trim() + "-" + req.param("month").trim() + "-1");
        if (first == null) {
            throw req.fail("请选择月份");
        }
        String month = first.substring(0, 7);
        Set<String> people = new LinkedHashSet<>();
        Set<String> days = new LinkedHashSet<>();
        Map<String, Integer> byStatus = new LinkedHashMap<>();
        List<Object> list = new ArrayList<>();
        for (int i = req.store.punches.size() - 1; i >= 0; i--) {
            Punch p = req.store.punches.get(i);
            if (p.teamId.equals(m.teamId) && p.type.equals(type) && p.date.startsWith(month)
                    && (m.iden() <= 2 || p.userId.equals(m.userId))) {
                people.add(p.userId);
                days.add(p.date);
                byStatus.merge(p.status, 1, Integer::sum);
                list.add(Json.obj("id", p.id, "uname", req.store.nameOf(m.teamId, p.userId), "date", p.date,
                        "time", p.time, "kind", p.kind, "status", p.status));
            }
        }
        return Json.obj("month", month, "type_name", typeName(type), "people", String.valueOf(people.size()),
                "days", String.valueOf(days.size()), "total", String.valueOf(list.size()),
                "pending", String.valueOf(byStatus.getOrDefault(PENDING, 0)),
                "passed", String.valueOf(byStatus.getOrDefault(PASSED, 0)),
                "rejected", String.valueOf(byStatus.getOrDefault(REJECTED, 0)), "list", list);
    }

    // ---- export ----

    // POST /NeedLogin/listFenceUser {type 1|2, project_id} → [DefaultBean {uname, user_id, werid}]: type 1 the
    // members of the team's rules (of that project when given), type 2 the roster workers (of that project).
    Object people(Request req) {
        Store.Member m = req.member();
        List<Object> out = new ArrayList<>();
        if (req.param("type").trim().equals("2")) {
            for (Worker w : req.store.workers.values()) {
                if (m.teamId.equals(w.teamId) && req.matches("project_id", w.project_id)) {
                    out.add(Json.obj("uname", w.uname, "user_id", "", "werid", w.id));
                }
            }
            return out;
        }
        Set<String> ids = new LinkedHashSet<>();
        for (Rule rule : req.store.punchRules.values()) {
            if (rule.teamId.equals(m.teamId) && req.matches("project_id", rule.projectId)) {
                ids.addAll(rule.userIds);
            }
        }
        Store.Team team = req.store.teams.get(m.teamId);
        for (String id : ids) {
            Store.Member p = team.members.get(id);
            if (p != null) {
                out.add(Json.obj("uname", req.store.nameOf(p), "user_id", p.userId, "werid", ""));
            }
        }
        return out;
    }

    // POST /Affairs/ExportSignUserData (personal punches) | /Affairs/ExportSignData (team punches) {startime, endtime
    // ("yyyy-M-d"), project_id ("" all), ids ("" everyone the user may see; comma-separated user/worker ids)}
    // → ExportBean {url (GET serves the CSV), name, suffix "csv"}. Members other than the founder/admins export only
    // their own punches. Errors: 请选择开始和结束时间 / 开始时间不能晚于结束时间 / 暂无可导出的打卡记录.
    Object export(Request req, String type) {
        Store.Member m = req.member();
        String from = day(req.param("startime"));
        String to = day(req.param("endtime"));
        if (from == null || to == null) {
            throw req.fail("请选择开始和结束时间");
        }
        if (from.compareTo(to) > 0) {
            throw req.fail("开始时间不能晚于结束时间");
        }
        String project = req.param("project_id").trim();
        List<String> ids = Request.csv(req.param("ids"));
        boolean onlyMine = m.iden() > 2;
        StringBuilder csv = new StringBuilder("\uFEFF");
        int rows = 0;
        if (type.equals("1")) {
            csv.append("姓名,日期,时间,类型,上下班,项目,地点,备注,状态\n");
            for (Punch p : req.store.punches) {
                if (p.teamId.equals(m.teamId) && p.date.compareTo(from) >= 0 && p.date.compareTo(to) <= 0
                        && (project.isEmpty() || p.projectId.equals(project))
                        && (onlyMine ? p.userId.equals(m.userId) : ids.isEmpty() || ids.contains(p.userId))) {
                    UploadApi.csvLine(csv, req.store.nameOf(m.teamId, p.userId), p.date, p.time, typeName(p.type), p.kind,
                            req.store.projectTitle(p.projectId), p.position, p.remark, p.status);
                    rows++;
                }
            }
        } else {
            csv.append("工人,日期,时间,派单类型,项目,楼栋/区段,楼层/部位,工时,工价,备注,打卡人\n");
            for (TeamPunch t : req.store.teamPunches) {
                if (t.teamId.equals(m.teamId) && t.date.compareTo(from) >= 0 && t.date.compareTo(to) <= 0
                        && (project.isEmpty() || t.projectId.equals(project))
                        && (onlyMine ? t.byUserId.equals(m.userId) : ids.isEmpty() || ids.contains(t.workerId))) {
                    UploadApi.csvLine(csv, t.workerName, t.date, t.time, groupTypeName(t.type), req.store.projectTitle(t.projectId),
                            buildingTitle(req.store, t.buildingId), buildingTitle(req.store, t.floorId), t.length,
                            t.price, t.remark, req.store.nameOf(m.teamId, t.byUserId));
                    rows++;
                }
            }
        }
        if (rows == 0) {
            throw req.fail("暂无可导出的打卡记录");
        }
        String name = (type.equals("1") ? "考勤记录_" : "班组考勤_") + from + "至" + to;
        String key = "uploads/export/" + req.store.newId("export") + ".csv";
        return Reply.ok("导出成功", UploadApi.csvExport(req, key, name, csv));
    }

    // ---- team punch (班组打卡) ----

    // POST /Affairs/getGroupType → [PunchTypeBean {id, title}]: 1 区段派单 (building and floor), 2 常规派单,
    // 3 转扣派单 (building, floor and transfer deductions).
    Object groupTypes(Request req) {
        req.member();
        List<Object> out = new ArrayList<>();
        for (String id : new String[]{"1", "2", "3"}) {
            out.add(Json.obj("id", id, "title", groupTypeName(id)));
        }
        return out;
    }

    // POST /Affairs/getWorkerList {workid, project_id, tid, reside (each "" = any)} → [WorkerBean + status ("1" had a
    // team punch today, else "0")] of the team's roster.
    Object workers(Request req) {
        Store.Member m = req.member();
        String today = Store.date(req.store.now());
        List<Object> out = new ArrayList<>();
        for (Worker w : WorkerApi.filtered(req, m)) {
            boolean punched = false;
            for (TeamPunch t : req.store.teamPunches) {
                punched |= t.workerId.equals(w.id) && t.date.equals(today);
            }
            JsonObject o = Json.GSON.toJsonTree(w).getAsJsonObject();
            o.addProperty("status", punched ? "1" : "0");
            out.add(o);
        }
        return out;
    }

    // POST /Affairs/getZkUserList → [WorkerBean] of the team's active workers (transfer-deduction candidates).
    Object deductionWorkers(Request req) {
        Store.Member m = req.member();
        List<Object> out = new ArrayList<>();
        for (Worker w : req.store.workers.values()) {
            if (m.teamId.equals(w.teamId) && "1".equals(w.reside)) {
                out.add(w);
            }
        }
        return out;
    }

    // POST /Affairs/teamDaka {position, lat, lng, picture, project_id, team (JSON [{workerid, user_name, subtime,
    // submoney, zkuser [{worker_fid, worker_fname, zkbmoney}]}]), secid (building), flid (floor), remark, type 1|2|3}
    // → msg "打卡成功": one team punch per worker. Types 1 and 3 need building and floor, type 3 deductions.
    // Errors: 请选择项目 / 请选择打卡工人 / 请选择楼栋/区段 / 请选择楼层/部位 / 工人不存在 / X的工长或工价为空 /
    // 请选择转扣人员 / X今日已打卡.
    Object teamPunch(Request req) {
        Store.Member m = req.member();
        String projectId = req.project(m, "请选择项目");
        String type = req.param("type").trim();
        JsonArray team = Json.array(req.param("team"));
        if (team.size() == 0) {
            throw req.fail("请选择打卡工人");
        }
        String secid = req.param("secid").trim();
        String flid = req.param("flid").trim();
        if (type.equals("1") || type.equals("3")) {
            Building b = req.store.buildings.get(secid);
            if (b == null || !b.teamId.equals(m.teamId) || !b.parentId.isEmpty()) {
                throw req.fail("请选择楼栋/区段");
            }
            Building f = req.store.buildings.get(flid);
            if (f == null || !f.parentId.equals(secid)) {
                throw req.fail("请选择楼层/部位");
            }
        } else {
            secid = "";
            flid = "";
        }
        long now = req.store.now();
        String today = Store.date(now);
        List<TeamPunch> made = new ArrayList<>();
        String batch = req.store.newId("teamPunchBatch");
        for (JsonElement e : team) {
            JsonObject o = e.getAsJsonObject();
            Worker w = req.store.workers.get(Json.text(o, "workerid"));
            if (w == null || !m.teamId.equals(w.teamId)) {
                throw req.fail("工人不存在");
            }
            String length = Json.text(o, "subtime");
            String price = Json.text(o, "submoney");
            if (!isNumber(length) || !isNumber(price)) {
                throw req.fail(w.uname + "的工长或工价为空");
            }
            for (TeamPunch t : req.store.teamPunches) {
                if (t.workerId.equals(w.id) && t.date.equals(today)) {
                    throw req.fail(w.uname + "今日已打卡");
                }
            }
            TeamPunch t = new TeamPunch();
            if (type.equals("3")) {
                JsonArray zk = o.has("zkuser") && o.get("zkuser").isJsonArray() ? o.getAsJsonArray("zkuser") : new JsonArray();
                for (JsonElement z : zk) {
                    JsonObject d = z.getAsJsonObject();
                    Map<String, String> deduction = new LinkedHashMap<>();
                    deduction.put("worker_fid", Json.text(d, "worker_fid"));
                    deduction.put("worker_fname", Json.text(d, "worker_fname"));
                    deduction.put("zkbmoney", Json.text(d, "zkbmoney"));
                    t.deductions.add(deduction);
                }
                if (t.deductions.isEmpty()) {
                    throw req.fail("请选择转扣人员");
                }
            }
            t.id = req.store.newId("teamPunch");
            t.batchId = batch;
            t.teamId = m.teamId;
            t.byUserId = m.userId;
            t.projectId = projectId;
            t.buildingId = secid;
            t.floorId = flid;
            t.type = type.isEmpty() ? "2" : type;
            t.workerId = w.id;
            t.workerName = w.uname;
            t.length = length;
            t.price = price;
            t.remark = req.param("remark").trim();
            t.picture = req.param("picture").trim();
            t.position = req.param("position").trim();
            t.lat = req.param("lat").trim();
            t.lng = req.param("lng").trim();
            t.at = now;
            t.date = today;
            t.time = hhmm(now);
            made.add(t);
        }
        req.store.teamPunches.addAll(made);
        return Reply.msg("打卡成功");
    }

    // POST /ProjectBuilding/list?team_id= {project_id} | /ProjectBuildingFloor/list?team_id= {project_id, building_id}
    // → [BuildBean {id, title}] of the project's buildings / the building's floors, oldest first.
    Object buildings(Request req, boolean floors) {
        Store.Member m = req.member();
        String project = req.param("project_id").trim();
        String parent = floors ? req.param("building_id").trim() : "";
        List<Object> out = new ArrayList<>();
        for (Building b : req.store.buildings.values()) {
            if (b.teamId.equals(m.teamId) && b.projectId.equals(project) && b.parentId.equals(parent)
                    && !(floors && parent.isEmpty())) {
                out.add(Json.obj("id", b.id, "title", b.title));
            }
        }
        return out;
    }

    // POST /ProjectBuilding/add?team_id= {title, project_id, login_uid} | ProjectBuildingFloor/add?team_id= {title,
    // project_id, building_id, login_uid} → the new BuildBean {id, title}, msg "添加成功". Errors: 请填写名称 /
    // 请选择项目 / 请选择楼栋/区段 / 名称已存在.
    Object addBuilding(Request req, boolean floor) {
        Store.Member m = req.member();
        String title = req.require("title", "请填写名称");
        String project = req.project(m, "请选择项目");
        String parent = "";
        if (floor) {
            Building b = req.store.buildings.get(req.param("building_id").trim());
            if (b == null || !b.teamId.equals(m.teamId) || !b.parentId.isEmpty()) {
                throw req.fail("请选择楼栋/区段");
            }
            parent = b.id;
        }
        for (Building b : req.store.buildings.values()) {
            if (b.teamId.equals(m.teamId) && b.projectId.equals(project) && b.parentId.equals(parent) && b.title.equals(title)) {
                throw req.fail("名称已存在");
            }
        }
        Building b = new Building();
        b.id = req.store.newId("building");
        b.teamId = m.teamId;
        b.projectId = project;
        b.parentId = parent;
        b.title = title;
        b.creatorUserId = m.userId;
        req.store.buildings.put(b.id, b);
        return Reply.ok("添加成功", Json.obj("id", b.id, "title", b.title));
    }

    // POST /ProjectBuilding/del?team_id= | /ProjectBuildingFloor/del?team_id= {id} → msg "删除成功" (a building
    // takes its floors with it). Errors: 请选择要删除的项 / 不存在或已删除.
    Object delBuilding(Request req) {
        Store.Member m = req.member();
        Building b = req.store.buildings.get(req.require("id", "请选择要删除的项"));
        if (b == null || !b.teamId.equals(m.teamId)) {
            throw req.fail("不存在或已删除");
        }
        req.store.buildings.values().removeIf(x -> x.id.equals(b.id) || x.parentId.equals(b.id));
        return Reply.msg("删除成功");
    }

    // ---- helpers ----

    private static Rule rule(Request req, Store.Member m) {
        Rule rule = req.store.punchRules.get(req.param("id").trim());
        if (rule == null || !rule.teamId.equals(m.teamId)) {
            throw req.fail("规则不存在");
        }
        return rule;
    }

    /** The team's rules that include the member, of that type (null = any). */
    private static List<Rule> rulesOf(Store store, Store.Member m, String type) {
        List<Rule> out = new ArrayList<>();
        for (Rule rule : store.punchRules.values()) {
            if (rule.teamId.equals(m.teamId) && rule.userIds.contains(m.userId) && (type == null || rule.type.equals(type))) {
                out.add(rule);
            }
        }
        return out;
    }

    private static List<Store.Member> people(Store store, Rule rule) {
        List<Store.Member> out = new ArrayList<>();
        Store.Team team = store.teams.get(rule.teamId);
        for (String id : rule.userIds) {
            Store.Member p = team == null ? null : team.members.get(id);
            if (p != null) {
                out.add(p);
            }
        }
        return out;
    }

    /** 内勤 rules by distance (unknown position: as far as can be), 外勤 rules after them. */
    private static double order(Rule rule, Double lat, Double lng) {
        if (!rule.type.equals("1")) {
            return Double.MAX_VALUE;
        }
        return lat == null || lng == null ? Double.MAX_VALUE / 2 : distance(rule, lat, lng);
    }

    /** Metres between the rule's place and the point. */
    static double distance(Rule rule, double lat, double lng) {
        Double rLat = WatermarkApi.number(rule.lat);
        Double rLng = WatermarkApi.number(rule.lng);
        if (rLat == null || rLng == null) {
            return Double.MAX_VALUE / 2;
        }
        return WatermarkApi.distance(rLat, rLng, lat, lng);
    }

    static String typeName(String type) {
        return "2".equals(type) ? "外勤打卡" : "内勤打卡";
    }

    static String groupTypeName(String type) {
        return "1".equals(type) ? "区段派单" : "3".equals(type) ? "转扣派单" : "常规派单";
    }

    private static String title(Store store, Rule rule) {
        String name = store.projectTitle(rule.projectId);
        return name.isEmpty() ? typeName(rule.type) + "规则" : name;
    }

    private static String buildingTitle(Store store, String id) {
        Building b = store.buildings.get(id == null ? "" : id);
        return b == null ? "" : b.title;
    }

    private static String time(Rule rule) {
        return rule.start.isEmpty() ? "" : rule.start + "-" + rule.end;
    }

    /** "3-1-x-1" → "1-3": valid days, ascending, once each. */
    private static String normaliseDays(String days) {
        List<String> out = new ArrayList<>();
        for (int d = 1; d <= 7; d++) {
            if (Arrays.asList(days.trim().split("-")).contains(String.valueOf(d))) {
                out.add(String.valueOf(d));
            }
        }
        return String.join("-", out);
    }

    private static String dayNames(String days) {
        List<String> out = new ArrayList<>();
        for (String d : days.split("-")) {
            if (d.matches("[1-7]")) {
                out.add(WEEK[Integer.parseInt(d) - 1]);
            }
        }
        return String.join("、", out);
    }

    /** 1 = Monday … 7 = Sunday. */
    private static int weekday(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        int d = c.get(Calendar.DAY_OF_WEEK);
        return d == Calendar.SUNDAY ? 7 : d - 1;
    }

    private static Integer weekday(String date) {
        String d = day(date);
        try {
            return d == null ? null : weekday(new SimpleDateFormat("yyyy-MM-dd").parse(d).getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    /** "2024-5-1" or "2024-05-01" → "2024-05-01"; null when not a date. */
    private static String day(String s) {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d");
        in.setLenient(false);
        try {
            Date d = in.parse(s == null ? "" : s.trim());
            return new SimpleDateFormat("yyyy-MM-dd").format(d);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String hhmm(long ms) {
        return new SimpleDateFormat("HH:mm").format(new Date(ms));
    }

    /** The day's status: 待审批 if any punch waits, else 已驳回 if any was rejected, else 已通过. */
    private static String status(List<Punch> day) {
        boolean rejected = false;
        for (Punch p : day) {
            if (PENDING.equals(p.status)) {
                return PENDING;
            }
            rejected |= REJECTED.equals(p.status);
        }
        return rejected ? REJECTED : PASSED;
    }

    /** state filter "1"/"2"/"3" → its status; anything else → null (all). */
    private static String stateName(String state) {
        return state.equals("1") ? PENDING : state.equals("2") ? PASSED : state.equals("3") ? REJECTED : null;
    }

    private static Punch first(List<Punch> day, String kind) {
        for (Punch p : day) {
            if (p.kind.equals(kind)) {
                return p;
            }
        }
        return null;
    }

    private static String timeOf(List<Punch> day, String kind) {
        Punch p = first(day, kind);
        return p == null ? "" : p.time;
    }

    /** The day's remarks that are not empty, joined with "；". */
    private static String remarks(List<Punch> day) {
        List<String> out = new ArrayList<>();
        for (Punch p : day) {
            if (!p.remark.isEmpty()) {
                out.add(p.remark);
            }
        }
        return String.join("；", out);
    }

    private static boolean isNumber(String s) {
        try {
            return Double.parseDouble(s) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
