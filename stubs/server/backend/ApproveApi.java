// Stands in for the app's PHP backend (stubs/server): requests that go through approval (审批) in a team:
// leave (请假申请), reimbursement (报销申请), payment (付款申请), loan (借款申请), purchase (采购申请) and activity
// funds (经费申请) requests, approved by their approvers one after another (each gets a to-do in store.todos when
// it is their turn) and seen by the people copied; the lists of one's own, approved and copied requests, filtered
// and by page. State: store.applies.
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApproveApi implements Routes.Area {

    /** A request; kind "1" leave, "2" reimbursement, "3" payment, "4" loan, "5" purchase, "6" funds. */
    public static class Apply {
        public String id;
        public String teamId;
        public String kind;
        public String applicantUserId;
        /** The form as sent (reason, money, type, time, payee, ...; a leave's days as counted here). */
        public final Map<String, String> fields = new LinkedHashMap<>();
        /** Per-team user ids, in approval order, and each one's state (1 pending, 2 agreed, 3 rejected) and time. */
        public final List<String> approverIds = new ArrayList<>();
        public final List<Integer> approverStates = new ArrayList<>();
        public final List<Long> approverTimes = new ArrayList<>();
        public final List<String> copyIds = new ArrayList<>();
        /** "1" in progress, "2" finished. */
        public String state = "1";
        /** "1" pending, "2" agreed, "3" rejected. */
        public String astate = "1";
        public long createdAt;

        /** Index of the approver whose turn it is, or -1 once finished. */
        public int current() {
            return "1".equals(state) ? approverStates.indexOf(1) : -1;
        }
    }

    private static final String[] KIND_TITLES = {"", "请假申请", "报销申请", "付款申请", "借款申请", "采购申请", "经费申请"};
    private static final String[] REIM_TYPES = {"", "差旅费", "交通费", "餐饮费", "办公费", "其他"};
    /** Rows of a list page. */
    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Routes r) {
        r.add("/NeedLogin/leaveApply", this::leave);
        r.add("/NeedLogin/reimApply", this::reimbursement);
        r.add("/NeedLogin/activityApply", this::funds);
        r.add("/NoLogin/leaveDay", req -> Reply.ok(leaveDays(req)));
        r.add("/NoLogin/reimType", req -> titles(REIM_TYPES));
        r.add("/NoLogin/template", req -> titles(KIND_TITLES));
        r.add("/NeedLogin/paymentApply", this::payment);
        r.add("/NeedLogin/loanApply", this::loan);
        r.add("/NeedLogin/purchaseApply", this::purchase);
        r.add("/NeedLogin/mySubmitApply", req -> list(req, 1));
        r.add("/NeedLogin/myApproveApply", req -> list(req, 2));
        r.add("/NeedLogin/myCopyApply", req -> list(req, 3));
        r.add("/NeedLogin/approveDetail", req -> detail(req, false));
        r.add("/NeedLogin/myCopyDetail", req -> detail(req, true));
        r.add("/NeedLogin/approve", this::approve);
        r.add("/NeedLogin/approverList", this::approvers);
    }

    // POST /NeedLogin/leaveApply {type (its name), starttime, endtime ("yyyy-MM-dd HH:mm"), reason, attachment,
    // approver_id, copy_id, xm_name, project_id} → msg "提交成功"; the days are counted as leaveDay counts them.
    // Errors: 请选择请假类型 and those of leaveDay, then as paymentApply (项目, 审批人).
    Object leave(Request req) {
        Store.Member m = req.member();
        req.require("type", "请选择请假类型");
        String days = leaveDays(req);
        req.params.put("days", days);
        return submit(req, m, "1", "type", "starttime", "endtime", "days", "reason", "attachment");
    }

    // POST /NoLogin/leaveDay {starttime, endtime ("yyyy-MM-dd HH:mm")} → the days between them, counted in half days
    // (before noon, from noon) from the start's half to the end's, e.g. "2" or "0.5". Errors: 请选择开始时间 /
    // 请选择结束时间 / 结束时间不能早于开始时间.
    static String leaveDays(Request req) {
        LocalDateTime start = time(req, "starttime", "请选择开始时间");
        LocalDateTime end = time(req, "endtime", "请选择结束时间");
        if (end.isBefore(start)) {
            throw req.fail("结束时间不能早于开始时间");
        }
        long halves = ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate()) * 2
                + (end.getHour() < 12 ? 0 : 1) - (start.getHour() < 12 ? 0 : 1) + 1;
        return halves % 2 == 0 ? String.valueOf(halves / 2) : halves / 2 + ".5";
    }

    private static LocalDateTime time(Request req, String name, String emptyMsg) {
        try {
            return LocalDateTime.parse(req.require(name, emptyMsg), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        } catch (DateTimeParseException e) {
            throw req.fail(emptyMsg);
        }
    }

    // POST /NeedLogin/reimApply {type (a reimType id), time, amount, remark, attachment, approver_id, copy_id, xm_name,
    // project_id} → msg "提交成功". Errors: 请选择报销类型 / 请选择报销日期 / 请输入报销金额 / 请输入正确的金额, then as
    // paymentApply.
    Object reimbursement(Request req) {
        Store.Member m = req.member();
        int type = req.intParam("type", 0);
        if (type < 1 || type >= REIM_TYPES.length) {
            throw req.fail("请选择报销类型");
        }
        req.params.put("type_name", REIM_TYPES[type]);
        req.require("time", "请选择报销日期");
        money(req, "amount", "请输入报销金额");
        return submit(req, m, "2", "type", "type_name", "time", "amount", "remark", "attachment");
    }

    // POST /NeedLogin/activityApply {name, remark, starttime, endtime, money, approver_id, copy_id, project_id} → msg
    // "提交成功". Errors: 请输入活动经费 / 请输入活动说明 / 请选择开始时间 / 请选择结束时间, then as paymentApply.
    Object funds(Request req) {
        Store.Member m = req.member();
        req.require("name", "请输入活动经费");
        req.require("remark", "请输入活动说明");
        req.require("starttime", "请选择开始时间");
        req.require("endtime", "请选择结束时间");
        return submit(req, m, "6", "name", "remark", "starttime", "endtime", "money");
    }

    // POST /NoLogin/reimType | template → [DialogBean {id "1".., title}]: the kinds of expense; the kinds of request.
    private static List<Object> titles(String[] titles) {
        List<Object> out = new ArrayList<>();
        for (int i = 1; i < titles.length; i++) {
            out.add(Json.obj("id", String.valueOf(i), "title", titles[i]));
        }
        return out;
    }

    // POST /NeedLogin/paymentApply {reason, money, type (1 bank card, 2 cash), time, payee, bank_card, bank, remark,
    // attachment (csv URLs), approver_id (csv, in order), copy_id (csv), project_id} → msg "提交成功". Errors:
    // 请输入付款金额 / 请输入正确的金额 / 请选择付款方式 / 请选择付款日期 / 请输入收款人全称 / 请输入银行账号 / 请输入开户行 /
    // 请选择项目 / 请选择审批人 / 审批人不存在.
    Object payment(Request req) {
        Store.Member m = req.member();
        money(req, "money", "请输入付款金额");
        payMethod(req, "请选择付款方式", "请选择付款日期", "请输入收款人全称");
        return submit(req, m, "3", "reason", "money", "type", "time", "payee", "bank_card", "bank", "remark", "attachment");
    }

    // POST /NeedLogin/loanApply {reason, money, type, time, payee, payee_phone, bank_card, bank, remark, attachment,
    // approver_id, copy_id, project_id} → msg "提交成功". Errors as paymentApply (借款金额 / 借款方式 / 借款日期).
    Object loan(Request req) {
        Store.Member m = req.member();
        money(req, "money", "请输入借款金额");
        payMethod(req, "请选择借款方式", "请选择借款日期", "请输入收款人全称");
        return submit(req, m, "4", "reason", "money", "type", "time", "payee", "payee_phone", "bank_card", "bank",
                "remark", "attachment");
    }

    // POST /NeedLogin/purchaseApply {reason_id, time, goodsname, sku, nums, money, remark, attachment, approver_id,
    // copy_id, project_id, price} → msg "提交成功". Errors: 请输入物品名称 / 请输入数量 / 请输入采购金额 /
    // 请输入正确的金额 / 请选择期望交付日期 / 请选择项目 / 请选择审批人 / 审批人不存在.
    Object purchase(Request req) {
        Store.Member m = req.member();
        req.require("goodsname", "请输入物品名称");
        req.require("nums", "请输入数量");
        money(req, "money", "请输入采购金额");
        req.require("time", "请选择期望交付日期");
        return submit(req, m, "5", "reason_id", "time", "goodsname", "sku", "nums", "money", "price", "remark",
                "attachment");
    }

    private static void money(Request req, String name, String emptyMsg) {
        try {
            if (Double.parseDouble(req.require(name, emptyMsg)) <= 0) {
                throw req.fail("请输入正确的金额");
            }
        } catch (NumberFormatException e) {
            throw req.fail("请输入正确的金额");
        }
    }

    private static void payMethod(Request req, String methodMsg, String timeMsg, String payeeMsg) {
        String type = req.require("type", methodMsg);
        if (!type.equals("1") && !type.equals("2")) {
            throw req.fail(methodMsg);
        }
        req.require("time", timeMsg);
        req.require("payee", payeeMsg);
        if (type.equals("1")) {
            req.require("bank_card", "请输入银行账号");
            req.require("bank", "请输入开户行");
        }
    }

    private Object submit(Request req, Store.Member m, String kind, String... names) {
        String project = req.project(m, "请选择项目");
        Store.Team team = req.store.teams.get(m.teamId);
        List<String> approvers = req.ids("approver_id", "请选择审批人");
        List<String> copies = Request.csv(req.param("copy_id"));
        for (String id : approvers) {
            if (!team.members.containsKey(id)) {
                throw req.fail("审批人不存在");
            }
        }
        copies.removeIf(id -> !team.members.containsKey(id));
        Apply a = new Apply();
        a.id = req.store.newId("apply");
        a.teamId = m.teamId;
        a.kind = kind;
        a.applicantUserId = m.userId;
        for (String n : names) {
            a.fields.put(n, req.param(n).trim());
        }
        a.fields.put("project_id", project);
        for (String id : approvers) {
            if (!a.approverIds.contains(id)) {
                a.approverIds.add(id);
                a.approverStates.add(1);
                a.approverTimes.add(0L);
            }
        }
        a.copyIds.addAll(copies);
        a.createdAt = req.store.now();
        req.store.applies.put(a.id, a);
        todo(req, a);
        return Reply.msg("提交成功");
    }

    /** A to-do for the approver whose turn it is. */
    private static void todo(Request req, Apply a) {
        int i = a.current();
        if (i < 0) {
            return;
        }
        MainApi.Todo d = new MainApi.Todo();
        d.id = "apply_" + a.id + "_" + i;
        d.teamId = a.teamId;
        d.userId = a.approverIds.get(i);
        d.type = "approve";
        d.title = KIND_TITLES[Integer.parseInt(a.kind)];
        d.content = req.store.nameOf(a.teamId, a.applicantUserId) + "提交的" + d.title + "待您审批";
        d.createdAt = req.store.now();
        req.store.todos.add(d);
    }

    // POST /NeedLogin/mySubmitApply | myApproveApply | myCopyApply {template (kind), date (start of create_time, e.g.
    // "2024-05"), search (in title, content or applicant), state (astate), applicant (in the applicant's name): each
    // filters when not empty; page (from 1, PAGE_SIZE rows)} → {total (rows that pass the filters), list
    // [ApprovedBean {id, type (kind), title, uname, avatar, content, create_time, state, astate}]}, newest first:
    // what the user applied for; what came to them as approver (their turn now, or already decided); what was copied
    // to them.
    Object list(Request req, int which) {
        Store.Member m = req.member();
        List<Object> out = new ArrayList<>();
        for (Apply a : req.store.applies.values()) {
            if (!a.teamId.equals(m.teamId)) {
                continue;
            }
            int mine = a.approverIds.indexOf(m.userId);
            boolean show = which == 1 ? a.applicantUserId.equals(m.userId)
                    : which == 2 ? mine >= 0 && (a.approverStates.get(mine) != 1 || a.current() == mine)
                    : a.copyIds.contains(m.userId);
            String title = KIND_TITLES[Integer.parseInt(a.kind)];
            String uname = req.store.nameOf(a.teamId, a.applicantUserId);
            String content = content(a);
            String time = Store.datetime(a.createdAt);
            if (show && req.matches("template", a.kind) && req.matches("state", a.astate)
                    && time.startsWith(req.param("date").trim()) && uname.contains(req.param("applicant").trim())
                    && (title + content + uname).contains(req.param("search").trim())) {
                out.add(0, Json.obj("id", a.id, "type", a.kind, "title", title, "uname", uname,
                        "avatar", req.store.avatarOf(a.teamId, a.applicantUserId), "content", content,
                        "create_time", time, "state", a.state, "astate", a.astate));
            }
        }
        int from = Math.max(req.intParam("page", 1) - 1, 0) * PAGE_SIZE;
        return Json.obj("total", out.size(),
                "list", out.subList(Math.min(from, out.size()), Math.min(from + PAGE_SIZE, out.size())));
    }

    /** A list row's content: the amount, a leave's kind and days, what it is for. */
    private static String content(Apply a) {
        List<String> parts = new ArrayList<>();
        String money = a.fields.getOrDefault("money", a.fields.getOrDefault("amount", ""));
        if (!money.isEmpty()) {
            parts.add("金额：" + money + "元");
        }
        if (a.fields.containsKey("days")) {
            parts.add(a.fields.get("type") + a.fields.get("days") + "天");
        }
        for (String n : new String[]{"reason", "goodsname", "name", "type_name"}) {
            if (!a.fields.getOrDefault(n, "").isEmpty()) {
                parts.add(a.fields.get(n));
                break;
            }
        }
        return String.join("，", parts);
    }

    // POST /NeedLogin/approveDetail | myCopyDetail {id, type (kind; ignored when not positive)} → the request's form
    // fields + {id, project_name, uname, create_time, approver_id (whose turn it is, "" once finished), state, astate,
    // appove [ApproverBean {user_id, uname, avatar, state (int), time}], copy [same]}. approveDetail is for the
    // applicant and the approvers, myCopyDetail for the people copied. Errors: 审批不存在 / 无权查看该审批.
    Object detail(Request req, boolean copy) {
        Store.Member m = req.member();
        Apply a = req.store.applies.get(req.param("id").trim());
        int kind = req.intParam("type", 0);
        if (a == null || !a.teamId.equals(m.teamId) || kind > 0 && !String.valueOf(kind).equals(a.kind)) {
            throw req.fail("审批不存在");
        }
        boolean allowed = copy ? a.copyIds.contains(m.userId)
                : a.applicantUserId.equals(m.userId) || a.approverIds.contains(m.userId);
        if (!allowed) {
            throw req.fail("无权查看该审批");
        }
        Map<String, Object> out = new LinkedHashMap<>(a.fields);
        int current = a.current();
        List<Object> approvers = new ArrayList<>();
        for (int i = 0; i < a.approverIds.size(); i++) {
            String id = a.approverIds.get(i);
            long at = a.approverTimes.get(i);
            approvers.add(Json.obj("user_id", id, "uname", req.store.nameOf(a.teamId, id), "avatar", req.store.avatarOf(a.teamId, id),
                    "state", a.approverStates.get(i), "time", at == 0 ? "" : Store.datetime(at)));
        }
        List<Object> copies = new ArrayList<>();
        for (String id : a.copyIds) {
            copies.add(Json.obj("user_id", id, "uname", req.store.nameOf(a.teamId, id), "avatar", req.store.avatarOf(a.teamId, id), "state", 0,
                    "time", ""));
        }
        out.put("id", a.id);
        out.put("project_name", req.store.projectTitle(a.fields.get("project_id")));
        out.put("uname", req.store.nameOf(a.teamId, a.applicantUserId));
        out.put("create_time", Store.datetime(a.createdAt));
        out.put("approver_id", current < 0 ? "" : a.approverIds.get(current));
        out.put("state", a.state);
        out.put("astate", a.astate);
        out.put("appove", approvers);
        out.put("copy", copies);
        return out;
    }

    // POST /NeedLogin/approve {id, state "2" agree | "3" reject} → msg "已同意" / "已拒绝". Only the approver whose
    // turn it is decides; agreeing passes the request to the next approver (the last one's agreement finishes it as
    // agreed), rejecting finishes it as rejected. Errors: 审批不存在 / 请选择审批结果 / 当前无需您审批.
    Object approve(Request req) {
        Store.Member m = req.member();
        Apply a = req.store.applies.get(req.param("id").trim());
        if (a == null || !a.teamId.equals(m.teamId)) {
            throw req.fail("审批不存在");
        }
        String state = req.param("state").trim();
        if (!state.equals("2") && !state.equals("3")) {
            throw req.fail("请选择审批结果");
        }
        int i = a.current();
        if (i < 0 || !a.approverIds.get(i).equals(m.userId)) {
            throw req.fail("当前无需您审批");
        }
        a.approverStates.set(i, Integer.parseInt(state));
        a.approverTimes.set(i, req.store.now());
        for (MainApi.Todo d : req.store.todos) {
            if (d.id.equals("apply_" + a.id + "_" + i)) {
                d.done = true;
            }
        }
        if (state.equals("3")) {
            a.state = "2";
            a.astate = "3";
            return Reply.msg("已拒绝");
        }
        if (a.approverStates.indexOf(1) < 0) {
            a.state = "2";
            a.astate = "2";
        } else {
            todo(req, a);
        }
        return Reply.msg("已同意");
    }

    // POST /NeedLogin/approverList {type (1 approvers, 2 copy)} → [MailBean] of the team's members other than the
    // user.
    Object approvers(Request req) {
        Store.Member m = req.member();
        List<Object> out = new ArrayList<>();
        for (Store.Member o : req.store.teams.get(m.teamId).members.values()) {
            if (!o.userId.equals(m.userId)) {
                out.add(TeamApi.mailBean(req.store, o));
            }
        }
        return out;
    }
}
