// Stands in for the app's PHP backend (stubs/server): bookkeeping (finance). Notes per team, totals per tab and
// period computed from them, bill books, finance staff and their tab rules, project carry-over, history
// backups (made when a finance project is deleted), the note form's lists, the stream and its export, the log.
// State: store.finance (team id → Book) and store.financeTypes (the type tree of /NoLogin/financeTypeFan).
package backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FinanceApi implements Routes.Area {

    /** The tabs of the finance home (FinanceDataRule types): 1 利润, 2 应收, 3 应付, 4 余额, 9 借款. */
    public static final List<String> TABS = Arrays.asList("1", "2", "3", "4", "9");

    /** A node of the type tree; parents 1..5 are the categories below. */
    public static class Type {
        public String id;
        public String title;
        public List<Type> children = new ArrayList<>();

        Type(String id, String title, Type... children) {
            this.id = id;
            this.title = title;
            this.children.addAll(Arrays.asList(children));
        }
    }

    /** The tree of /NoLogin/financeTypeFan: 1 动态产值, 2 动态成本, 3 已收账款, 4 已付账款, 5 工程借款. */
    public static List<Type> defaultTypes() {
        return new ArrayList<>(Arrays.asList(
                new Type("1", "动态产值", new Type("10", "工程量"), new Type("11", "材料租赁"), new Type("12", "机械租赁"),
                        new Type("17", "签证变更"), new Type("18", "扣款罚款")),
                new Type("2", "动态成本", new Type("13", "人工费"), new Type("14", "材料费"), new Type("15", "机械费"),
                        new Type("16", "金融税费"), new Type("19", "其他费用")),
                new Type("3", "已收账款", new Type("20", "工程款"), new Type("21", "其他收款")),
                new Type("4", "已付账款", new Type("22", "人工费"), new Type("23", "材料费"), new Type("24", "机械费")),
                new Type("5", "工程借款", new Type("25", "借入"), new Type("26", "借出"))));
    }

    /** One bookkeeping note (记账). */
    public static class Note {
        public String id;
        public String teamId;
        public String creatorUserId;
        public String createName = "";
        public String pid = "";
        public String typeId = "";
        /** 材料费/机械费: "0" once, "1" long-term rental. */
        public String typeCid = "";
        public String thirdName = "";
        /** As entered; running rentals are recomputed when read (see money()). */
        public double money;
        /** "yyyy-MM-dd HH:mm" */
        public String date = "";
        public String startime = "";
        public String endtime = "";
        public String projectId = "";
        public String remark = "";
        public String picture = "";
        public String num = "";
        public String price = "";
        /** The member (labour notes); a name. */
        public String userId = "";
        public String supplierId = "";
        /** "1" 待审, "2" 已核. */
        public String state = "";
        public String sectid = "";
        public String flid = "";
        public String unitId = "";
        public String invoice = "";
        public String taxRate = "";
        public String fObject = "";
        public String fName = "";
        /** Split members and amounts (转扣), comma-separated. */
        public String uname = "";
        public String fmoney = "";
        /** Rentals: "1" running, "2" stopped; other notes "0". */
        public String autostatus = "0";
        public long createdAt;
    }

    /** A deleted finance project kept with its notes, until restored or deleted. */
    public static class Backup {
        public String id;
        public Store.Project project;
        public List<Note> notes = new ArrayList<>();
        public long createdAt;
    }

    /** The finance books of one team. */
    public static class Book {
        public final List<Note> notes = new ArrayList<>();
        /** Finance staff other than founder and admins (who see every tab): per-team user id → tabs, e.g. "1,2". */
        public final Map<String, String> rules = new LinkedHashMap<>();
        /** Carried-over projects, out of store.financeProjects; project id → project. */
        public final Map<String, Store.Project> carried = new LinkedHashMap<>();
        public final List<Backup> backups = new ArrayList<>();
        /** Bill books: id → name. */
        public final Map<String, String> bills = new LinkedHashMap<>();
        /** Note members (getUmember): uid → name. */
        public final Map<String, String> umembers = new LinkedHashMap<>();
        /** Third-level types: cid → {type_id, cname}. */
        public final Map<String, String[]> catry = new LinkedHashMap<>();
        public final List<String> suppliers = new ArrayList<>();
        /** Buildings and floors: id → {project_id, title} / {project_id, building_id, title}. */
        public final Map<String, String[]> buildings = new LinkedHashMap<>();
        public final Map<String, String[]> floors = new LinkedHashMap<>();
        /** {content, who, time}, oldest first. */
        public final List<String[]> logs = new ArrayList<>();
    }

    private final ProjectApi projects = new ProjectApi();

    @Override
    public void register(Routes r) {
        r.add("/Finance/FinanceDataRule", this::dataRule);
        r.add("/Finance/getDefaultType", this::defaultType);
        r.add("/Finance/FinanceAccountRule", this::accountRule);
        r.add("/Finance/financeIndex", this::index);
        r.add("/Finance/financeIndexProject", this::indexProject);
        r.add("/Finance/financeAccount", this::account);
        r.add("/Finance/financeChart", this::chart);
        r.add("/Bill/getBillBook", this::bills);
        r.add("/Bill/makeBillBook", this::makeBill);
        r.add("/Bill/makeBillProject", this::billProject);
        r.add("/NoLogin/financeTypeFan", req -> typeBeans(req.store.financeTypes));
        r.add("/NoLogin/financeTypeBack", this::typeBack);
        r.add("/NoLogin/financeUnitBack", req -> units());
        r.add("/Finance/getFinanceCatry", this::catry);
        r.add("/Finance/addFinanceCatry", this::addCatry);
        r.add("/Finance/delFinanceCatry", this::delCatry);
        r.add("/Finance/getUmember", this::umembers);
        r.add("/Finance/addUmember", this::addUmember);
        r.add("/Finance/delUmember", this::delUmember);
        r.add("/Finance/financeSupplierList", this::suppliers);
        r.add("/Finance/financeSupplierAdd", this::addSupplier);
        r.add("/FinancialProjectBuilding/list", this::buildings);
        r.add("/FinancialProjectBuilding/add", this::addBuilding);
        r.add("/FinancialProjectBuilding/del", this::delBuilding);
        r.add("/FinancialProjectBuildingFloor/list", this::floors);
        r.add("/FinancialProjectBuildingFloor/add", this::addFloor);
        r.add("/FinancialProjectBuildingFloor/del", this::delFloor);
        r.add("/Finance/record", req -> save(req, false));
        r.add("/Finance/financeWaterEdit", req -> save(req, true));
        r.add("/Finance/financeWaterDetail", this::detail);
        r.add("/Finance/financeWaterDel", this::delNote);
        r.add("/Finance/makeAutoZuLin", this::stop);
        r.add("/Finance/financeStaffList", this::staff);
        r.add("/Finance/financeInvitation", this::invite);
        r.add("/Finance/financeRuleEdit", this::ruleEdit);
        r.add("/Finance/financeRuleDel", this::ruleDel);
        r.add("/Finance/financeLog", this::log);
        r.add("/Finance/financeProEndList", this::carriedList);
        r.add("/Finance/financeProEnd", this::carry);
        // Also deletes carried-over projects, and keeps every deleted project's notes as a history backup.
        r.add("/FinancialProject/del", this::delProject);
        r.add("/Finance/financeHistory", this::history);
        r.add("/Finance/financeHsRecovery", this::recover);
        r.add("/Finance/financeHsDel", this::delBackup);
        r.add("/Finance/financeWaterDate", this::stream);
        r.add("/Finance/financeWaterStaff", this::streamStaff);
        r.add("/Finance/financeWaterBuilding", this::streamBuilding);
        r.add("/Finance/financeWaterFenBu", this::streamPart);
        r.prefix("/ExportFile/ExportFinanceBy", this::export);
    }

    // ---- who may do what ----

    static Book book(Request req) {
        Store.Member m = req.member();
        return req.store.finance.computeIfAbsent(m.teamId, k -> new Book());
    }

    /** The tabs the member may see: all for founder and admins, their rule for staff, none otherwise. */
    static List<String> tabs(Book b, Store.Member m) {
        if (m.iden() <= 2) {
            return TABS;
        }
        String rule = b.rules.get(m.userId);
        List<String> out = new ArrayList<>();
        for (String t : TABS) {
            if (rule != null && Arrays.asList(rule.split(",")).contains(t)) {
                out.add(t);
            }
        }
        return out;
    }

    static boolean isStaff(Book b, Store.Member m) {
        return m.iden() <= 2 || b.rules.containsKey(m.userId);
    }

    static void requireStaff(Request req, Book b, Store.Member m) {
        if (!isStaff(b, m)) {
            throw req.fail("您不是记账成员");
        }
    }

    static void requireManager(Request req, Store.Member m) {
        if (m.iden() > 2) {
            throw req.fail("无权限");
        }
    }

    /** The tab asked for (param type); the member must be allowed to see it. */
    static String tab(Request req, Book b, Store.Member m) {
        String type = req.param("type").trim();
        if (!TABS.contains(type)) {
            throw req.fail("参数异常");
        }
        if (!tabs(b, m).contains(type)) {
            throw req.fail("暂无该类型的查看权限");
        }
        return type;
    }

    static void log(Request req, Book b, String content) {
        Store.Member m = req.member();
        b.logs.add(new String[]{content, req.store.nameOf(m), Store.datetime(req.store.now())});
    }

    // ---- figures ----

    static Type parent(Store s, String pid) {
        for (Type t : s.financeTypes) {
            if (t.id.equals(pid)) {
                return t;
            }
        }
        return null;
    }

    static Type child(Store s, String typeId) {
        for (Type t : s.financeTypes) {
            for (Type c : t.children) {
                if (c.id.equals(typeId)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** "动态成本人工费", or the parent's title for a parent without children. */
    static String targetName(Store s, Note n) {
        Type p = parent(s, n.pid);
        Type c = child(s, n.typeId);
        return (p == null ? "" : p.title) + (c == null ? "" : c.title);
    }

    /** Output (产值), cost (成本), received (已收), paid (已付), borrowed (借入), lent (借出), or "". */
    static String category(Note n) {
        switch (n.pid) {
            case "1":
                return "output";
            case "2":
                return "cost";
            case "3":
                return "received";
            case "4":
                return "paid";
            case "5":
                return "26".equals(n.typeId) ? "lent" : "borrowed";
            default:
                return "";
        }
    }

    /** The two categories whose sums are a tab's second and third figure (its first is their difference). */
    static String[] tabCategories(String tab) {
        switch (tab) {
            case "2":
                return new String[]{"output", "received"};
            case "3":
                return new String[]{"cost", "paid"};
            case "4":
                return new String[]{"received", "paid"};
            case "9":
                return new String[]{"borrowed", "lent"};
            default:
                return new String[]{"output", "cost"};
        }
    }

    static boolean rental(Store s, Note n) {
        String name = targetName(s, n);
        return name.equals("动态产值材料租赁") || name.equals("动态产值机械租赁")
                || ((name.equals("动态成本材料费") || name.equals("动态成本机械费")) && "1".equals(n.typeCid));
    }

    static LocalDate day(String text) {
        try {
            return text == null || text.length() < 10 ? null : LocalDate.parse(text.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Rental days from the start to the end (stopped) or to today (running). */
    static int days(Store s, Note n) {
        LocalDate start = day(n.startime);
        if (start == null) {
            return 0;
        }
        LocalDate end = "2".equals(n.autostatus) ? day(n.endtime) : LocalDate.now();
        return end == null ? 0 : (int) Math.max(0, ChronoUnit.DAYS.between(start, end));
    }

    static double parse(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The amount: a rental is quantity × price × days (a single period while under a day). */
    static double money(Store s, Note n) {
        if (rental(s, n) && !n.num.isEmpty() && !n.price.isEmpty()) {
            double once = parse(n.num) * parse(n.price);
            int d = days(s, n);
            return Math.round((d == 0 ? once : once * d) * 100) / 100.0;
        }
        return n.money;
    }

    /** Fines and deductions (扣款罚款, 他人转扣) lower their category. */
    static double signed(Store s, Note n) {
        boolean minus = "18".equals(n.typeId) || ("13".equals(n.typeId)
                && (n.thirdName.equals("扣款罚款") || n.thirdName.equals("他人转扣")));
        return minus ? -money(s, n) : money(s, n);
    }

    /** The day a note counts on: its date, else its rental start, else when it was made. */
    static LocalDate noteDay(Note n) {
        LocalDate d = day(n.date);
        if (d == null) {
            d = day(n.startime);
        }
        return d == null ? day(Store.date(n.createdAt)) : d;
    }

    static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** Sums of the two categories of the tab over the notes (optionally one project, one period). */
    static double[] sums(Store s, List<Note> notes, String tab, String projectId, LocalDate from, LocalDate to) {
        String[] cats = tabCategories(tab);
        double[] out = new double[2];
        for (Note n : notes) {
            if (!projectId.isEmpty() && !projectId.equals(n.projectId)) {
                continue;
            }
            LocalDate d = noteDay(n);
            if (from != null && (d.isBefore(from) || d.isAfter(to))) {
                continue;
            }
            String c = category(n);
            if (c.equals(cats[0])) {
                out[0] += signed(s, n);
            } else if (c.equals(cats[1])) {
                out[1] += signed(s, n);
            }
        }
        return out;
    }

    static Map<String, Object> period(Store s, List<Note> notes, String tab, LocalDate from, LocalDate to) {
        double[] v = sums(s, notes, tab, "", from, to);
        return Json.obj("one", fmt(v[0]), "two", fmt(v[1]));
    }

    // POST /Finance/FinanceDataRule {type 1|2|3|4|9} → msg "有权限"; errors 暂无该类型的查看权限 / 参数异常.
    Object dataRule(Request req) {
        Store.Member m = req.member();
        tab(req, book(req), m);
        return Reply.msg("有权限");
    }

    // POST /Finance/getDefaultType → the first tab the user may see ("1" for founder and admins); error 暂无财务权限.
    Object defaultType(Request req) {
        List<String> tabs = tabs(book(req), req.member());
        if (tabs.isEmpty()) {
            throw req.fail("暂无财务权限");
        }
        return tabs.get(0);
    }

    // POST /Finance/FinanceAccountRule → msg "有权限" when the user may see every tab; error 暂无资金账户的查看权限.
    Object accountRule(Request req) {
        if (tabs(book(req), req.member()).size() < TABS.size()) {
            throw req.fail("暂无资金账户的查看权限");
        }
        return Reply.msg("有权限");
    }

    // POST /Finance/financeIndex {type} → FinanceDetailBean {data1 (data2 - data3), data2, data3, today/week/month/year {one, two}}.
    Object index(Request req) {
        Book b = book(req);
        String tab = tab(req, b, req.member());
        double[] all = sums(req.store, b.notes, tab, "", null, null);
        LocalDate now = LocalDate.now();
        LocalDate monday = now.with(DayOfWeek.MONDAY);
        return Json.obj("data1", fmt(all[0] - all[1]), "data2", fmt(all[0]), "data3", fmt(all[1]),
                "today", period(req.store, b.notes, tab, now, now),
                "week", period(req.store, b.notes, tab, monday, monday.plusDays(6)),
                "month", period(req.store, b.notes, tab, now.withDayOfMonth(1), now.withDayOfMonth(now.lengthOfMonth())),
                "year", period(req.store, b.notes, tab, now.withDayOfYear(1), now.withDayOfYear(now.lengthOfYear())));
    }

    /** Open and carried-over finance projects of the team. */
    static List<Store.Project> allProjects(Request req, Book b, String teamId) {
        List<Store.Project> out = new ArrayList<>();
        for (Store.Project p : req.store.financeProjects.values()) {
            if (p.teamId.equals(teamId)) {
                out.add(p);
            }
        }
        out.addAll(b.carried.values());
        return out;
    }

    /** The team's open finance project of this id, else its carried-over one, else null. */
    static Store.Project project(Request req, Book b, String teamId, String id) {
        Store.Project p = req.store.financeProjects.get(id);
        if (p != null && p.teamId.equals(teamId)) {
            return p;
        }
        return b.carried.get(id);
    }

    // POST /Finance/financeIndexProject {type} → [FinanceProjectBean {id, project_name, project_icon, data2, data3}], all time.
    Object indexProject(Request req) {
        Book b = book(req);
        Store.Member m = req.member();
        String tab = tab(req, b, m);
        List<Object> out = new ArrayList<>();
        for (Store.Project p : allProjects(req, b, m.teamId)) {
            double[] v = sums(req.store, b.notes, tab, p.id, null, null);
            out.add(Json.obj("id", p.id, "project_name", p.title, "project_icon", "", "data2", fmt(v[0]), "data3", fmt(v[1])));
        }
        return out;
    }

    // POST /Finance/financeAccount → AccountBean: chanzhi, chengben, lirun, yishou, yingshou, yifu, yingfu,
    // gongcheng (借入 - 借出), xianjin (已收 - 已付 + 借入 - 借出), zichan (现金 + 应收 + 借出), fuzhai (应付 + 借入), jingzichan.
    Object account(Request req) {
        Book b = book(req);
        if (tabs(b, req.member()).size() < TABS.size()) {
            throw req.fail("暂无资金账户的查看权限");
        }
        double[] pc = sums(req.store, b.notes, "1", "", null, null);
        double[] rp = sums(req.store, b.notes, "4", "", null, null);
        double[] bl = sums(req.store, b.notes, "9", "", null, null);
        double cash = rp[0] - rp[1] + bl[0] - bl[1];
        double receivable = pc[0] - rp[0];
        double payable = pc[1] - rp[1];
        double assets = cash + receivable + bl[1];
        double debts = payable + bl[0];
        return Json.obj("chanzhi", fmt(pc[0]), "chengben", fmt(pc[1]), "lirun", fmt(pc[0] - pc[1]),
                "yishou", fmt(rp[0]), "yingshou", fmt(receivable), "yifu", fmt(rp[1]), "yingfu", fmt(payable),
                "gongcheng", fmt(bl[0] - bl[1]), "xianjin", fmt(cash), "zichan", fmt(assets), "fuzhai", fmt(debts),
                "jingzichan", fmt(assets - debts));
    }

    // POST /Finance/financeChart {type} → twelve FinanceBean rows of this year {time "3月", timeDetail "2024年", income, expend}.
    Object chart(Request req) {
        Book b = book(req);
        String tab = tab(req, b, req.member());
        int year = LocalDate.now().getYear();
        List<Object> out = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            LocalDate from = LocalDate.of(year, month, 1);
            double[] v = sums(req.store, b.notes, tab, "", from, from.withDayOfMonth(from.lengthOfMonth()));
            out.add(Json.obj("time", month + "月", "timeDetail", year + "年", "income", fmt(v[0]), "expend", fmt(v[1])));
        }
        return out;
    }

    // ---- bill books ----

    /** Named entries (id → name) as [{idKey, nameKey}]. */
    static List<Object> pairs(Map<String, String> named, String idKey, String nameKey) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, String> e : named.entrySet()) {
            out.add(Json.obj(idKey, e.getKey(), nameKey, e.getValue()));
        }
        return out;
    }

    // POST /Bill/getBillBook → [BillBean {id, bill_name}].
    Object bills(Request req) {
        return pairs(book(req).bills, "id", "bill_name");
    }

    // POST /Bill/makeBillBook {bill_name} → msg "创建成功". Errors: 请填写账本名称 / 账本名称已存在.
    Object makeBill(Request req) {
        Book b = book(req);
        String name = req.require("bill_name", "请填写账本名称");
        if (b.bills.containsValue(name)) {
            throw req.fail("账本名称已存在");
        }
        b.bills.put(req.store.newId("bill"), name);
        log(req, b, "新建账本：" + name);
        return Reply.msg("创建成功");
    }

    // POST /Bill/makeBillProject {project_name} → NoteStaffBean {uid, uname} of a new finance project;
    // {project_id} → deletes that finance project (as /FinancialProject/del), msg "删除成功".
    Object billProject(Request req) {
        if (!req.param("project_id").isEmpty()) {
            req.params.put("id", req.param("project_id"));
            return delProject(req);
        }
        req.params.put("title", req.require("project_name", "请填写项目名称"));
        Reply r = (Reply) projects.add(req, req.store.financeProjects);
        @SuppressWarnings("unchecked")
        Map<String, Object> p = (Map<String, Object>) r.data;
        return Reply.ok("添加成功", Json.obj("uid", p.get("id"), "uname", p.get("title")));
    }

    // ---- the note form's lists ----

    static List<Object> typeBeans(List<Type> types) {
        List<Object> out = new ArrayList<>();
        for (Type t : types) {
            List<Object> children = new ArrayList<>();
            for (Type c : t.children) {
                children.add(Json.obj("id", c.id, "title", c.title));
            }
            out.add(Json.obj("id", t.id, "title", t.title, "children", children));
        }
        return out;
    }

    // POST /NoLogin/financeTypeBack {type} → [NoteTypeBean]: "全部" (id "") and the two categories of that tab.
    Object typeBack(Request req) {
        List<String> parents;
        switch (req.param("type")) {
            case "2":
                parents = Arrays.asList("1", "3");
                break;
            case "3":
                parents = Arrays.asList("2", "4");
                break;
            case "4":
                parents = Arrays.asList("3", "4");
                break;
            case "9":
                parents = Arrays.asList("5");
                break;
            default:
                parents = Arrays.asList("1", "2");
        }
        List<Type> types = new ArrayList<>();
        types.add(new Type("", "全部"));
        for (String id : parents) {
            types.add(parent(req.store, id));
        }
        return typeBeans(types);
    }

    /** The units of /NoLogin/financeUnitBack; unit id n is UNITS[n - 1]. */
    static final List<String> UNITS = Arrays.asList("个", "平方米", "立方米", "米", "吨", "天", "台班", "工日", "项");

    // POST /NoLogin/financeUnitBack → [DialogBean {id, title}] (unit "2" is the form's default).
    static List<Object> units() {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < UNITS.size(); i++) {
            out.add(Json.obj("id", String.valueOf(i + 1), "title", UNITS.get(i)));
        }
        return out;
    }

    static String unitName(String id) {
        for (int i = 0; i < UNITS.size(); i++) {
            if (String.valueOf(i + 1).equals(id)) {
                return UNITS.get(i);
            }
        }
        return "";
    }

    /** Named rows (id → {parent columns…, name}): those whose column col is parent, as [{idKey, nameKey}]. */
    static List<Object> rows(Map<String, String[]> rows, int col, String parent, String idKey, String nameKey) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, String[]> e : rows.entrySet()) {
            String[] row = e.getValue();
            if (row[col].equals(parent)) {
                out.add(Json.obj(idKey, e.getKey(), nameKey, row[row.length - 1]));
            }
        }
        return out;
    }

    /** Adds the named row under a new id of kind → {idKey, nameKey}, msg "添加成功"; a row with the same column
     *  col and name → errorCode 1 exists. */
    static Reply addRow(Request req, Map<String, String[]> rows, String kind, int col, String exists,
                        String idKey, String nameKey, String... row) {
        String name = row[row.length - 1];
        for (String[] x : rows.values()) {
            if (x[col].equals(row[col]) && x[x.length - 1].equals(name)) {
                throw req.fail(exists);
            }
        }
        String id = req.store.newId(kind);
        rows.put(id, row);
        return Reply.ok("添加成功", Json.obj(idKey, id, nameKey, name));
    }

    // GET /Finance/getFinanceCatry {type_id 10|13} → [ThirdTypeBean {cid, cname}] the team added.
    Object catry(Request req) {
        return rows(book(req).catry, 0, req.param("type_id"), "cid", "cname");
    }

    // POST /Finance/addFinanceCatry {cname, type_id} → ThirdTypeBean, msg "添加成功". Errors: 请填写分类名称 / 分类已存在.
    Object addCatry(Request req) {
        Book b = book(req);
        String name = req.require("cname", "请填写分类名称");
        return addRow(req, b.catry, "catry", 0, "分类已存在", "cid", "cname", req.param("type_id"), name);
    }

    // POST /Finance/delFinanceCatry {cid csv} → msg "删除成功".
    Object delCatry(Request req) {
        Book b = book(req);
        b.catry.keySet().removeAll(req.ids("cid", "请选择分类"));
        return Reply.msg("删除成功");
    }

    // POST /Finance/getUmember → [NoteStaffBean {uid, uname}].
    Object umembers(Request req) {
        return pairs(book(req).umembers, "uid", "uname");
    }

    // POST /Finance/addUmember {uname} → NoteStaffBean, msg "添加成功". Errors: 请填写成员 / 成员已存在.
    Object addUmember(Request req) {
        Book b = book(req);
        String name = req.require("uname", "请填写成员");
        if (b.umembers.containsValue(name)) {
            throw req.fail("成员已存在");
        }
        String uid = req.store.newId("umember");
        b.umembers.put(uid, name);
        return Reply.ok("添加成功", Json.obj("uid", uid, "uname", name));
    }

    // POST /Finance/delUmember {uid csv} → msg "删除成功".
    Object delUmember(Request req) {
        book(req).umembers.keySet().removeAll(req.ids("uid", "请选择成员"));
        return Reply.msg("删除成功");
    }

    // POST /Finance/financeSupplierList {type} → [{name}] ([] when none).
    Object suppliers(Request req) {
        List<Object> out = new ArrayList<>();
        for (String s : book(req).suppliers) {
            out.add(Json.obj("name", s));
        }
        return out;
    }

    // GET /Finance/financeSupplierAdd {name} → {name}, msg "添加成功". Errors: 请填写供应商 / 供应商已存在.
    Object addSupplier(Request req) {
        Book b = book(req);
        String name = req.require("name", "请填写供应商");
        if (b.suppliers.contains(name)) {
            throw req.fail("供应商已存在");
        }
        b.suppliers.add(name);
        return Reply.ok("添加成功", Json.obj("name", name));
    }

    // POST /FinancialProjectBuilding/list?team_id= {project_id} → [BuildBean {id, title}].
    Object buildings(Request req) {
        return rows(book(req).buildings, 0, req.param("project_id"), "id", "title");
    }

    // POST /FinancialProjectBuilding/add?team_id= {project_id, login_uid, title} → BuildBean, msg "添加成功".
    // Errors: 请选择项目 / 请填写楼栋 / 楼栋已存在.
    Object addBuilding(Request req) {
        Book b = book(req);
        String projectId = req.require("project_id", "请选择项目");
        String title = req.require("title", "请填写楼栋");
        return addRow(req, b.buildings, "building", 0, "楼栋已存在", "id", "title", projectId, title);
    }

    // POST /FinancialProjectBuilding/del?team_id= {id} → msg "删除成功" (its floors too).
    Object delBuilding(Request req) {
        Book b = book(req);
        String id = req.require("id", "请选择楼栋");
        b.buildings.remove(id);
        b.floors.values().removeIf(f -> f[1].equals(id));
        return Reply.msg("删除成功");
    }

    // POST /FinancialProjectBuildingFloor/list?team_id= {project_id, building_id, login_uid} → [BuildBean].
    Object floors(Request req) {
        return rows(book(req).floors, 1, req.param("building_id"), "id", "title");
    }

    // POST /FinancialProjectBuildingFloor/add?team_id= {title, project_id, building_id, login_uid} → BuildBean,
    // msg "添加成功". Errors: 请选择楼栋/区段 / 请填写楼层 / 楼层已存在.
    Object addFloor(Request req) {
        Book b = book(req);
        String building = req.require("building_id", "请选择楼栋/区段");
        String title = req.require("title", "请填写楼层");
        return addRow(req, b.floors, "floor", 1, "楼层已存在", "id", "title", req.param("project_id"), building, title);
    }

    // POST /FinancialProjectBuildingFloor/del?team_id= {id} → msg "删除成功".
    Object delFloor(Request req) {
        book(req).floors.remove(req.require("id", "请选择楼层"));
        return Reply.msg("删除成功");
    }

    // ---- notes ----

    static Note note(Request req, Book b) {
        String id = req.require("id", "参数异常");
        for (Note n : b.notes) {
            if (n.id.equals(id)) {
                return n;
            }
        }
        throw req.fail("未查询到相关信息");
    }

    static void requireOwner(Request req, Store.Member m, Note n) {
        if (m.iden() > 2 && !m.userId.equals(n.creatorUserId)) {
            throw req.fail("无权限");
        }
    }

    // POST /Finance/record | /Finance/financeWaterEdit (no global params) {id (edit), money, type_id, pid, date,
    // project_id, remark, picture, num, price, user_id (member name), supplier_id, state, sectid, flid, unit_id,
    // invoice, tax_rate, f_object, f_name, startime, endtime, type_cid, uname, fmoney (csv), third_name, …}
    // → msg "记账成功" / "修改成功". Errors: 您不是记账成员 / 请输入金额 / 金额格式不正确 / 请选择记账类型 / 请选择项目 /
    // 项目不存在 / 该项目已结转，不能记账 / 转扣金额不能大于总金额 / 无权限.
    Object save(Request req, boolean edit) {
        Store.Member m = req.member();
        Book b = book(req);
        requireStaff(req, b, m);
        Note n = edit ? note(req, b) : new Note();
        if (edit) {
            requireOwner(req, m, n);
        }
        String moneyText = req.require("money", "请输入金额");
        double money;
        try {
            money = Double.parseDouble(moneyText);
        } catch (NumberFormatException e) {
            throw req.fail("金额格式不正确");
        }
        String typeId = req.require("type_id", "请选择记账类型");
        Type c = child(req.store, typeId);
        Type p = c != null ? null : parent(req.store, typeId);
        if (c == null && p == null) {
            throw req.fail("请选择记账类型");
        }
        String projectId = req.require("project_id", "请选择项目");
        if (b.carried.containsKey(projectId)) {
            throw req.fail("该项目已结转，不能记账");
        }
        if (project(req, b, m.teamId, projectId) == null) {
            throw req.fail("项目不存在");
        }
        double split = 0;
        for (String f : req.param("fmoney").split(",")) {
            split += parse(f);
        }
        if (split > money + 0.001) {
            throw req.fail("转扣金额不能大于总金额");
        }
        if (!edit) {
            n.id = req.store.newId("note");
            n.teamId = m.teamId;
            n.creatorUserId = m.userId;
            n.createName = req.store.nameOf(m);
            n.createdAt = req.store.now();
        }
        n.money = money;
        n.typeId = typeId;
        n.pid = c != null ? parentOf(req.store, typeId) : typeId;
        n.projectId = projectId;
        n.date = req.param("date");
        n.startime = req.param("startime");
        n.endtime = req.param("endtime");
        n.typeCid = req.param("type_cid");
        n.thirdName = req.param("third_name");
        n.remark = req.param("remark");
        n.picture = req.param("picture");
        n.num = req.param("num");
        n.price = req.param("price");
        n.userId = req.param("user_id");
        n.supplierId = req.param("supplier_id");
        n.state = req.param("state");
        n.sectid = req.param("sectid");
        n.flid = req.param("flid");
        n.unitId = req.param("unit_id");
        n.invoice = req.param("invoice");
        n.taxRate = req.param("tax_rate");
        n.fObject = req.param("f_object");
        n.fName = req.param("f_name");
        n.uname = req.param("uname");
        n.fmoney = req.param("fmoney");
        if (!edit) {
            n.autostatus = rental(req.store, n) ? "1" : "0";
            b.notes.add(n);
        }
        log(req, b, (edit ? "修改流水：" : "记账：") + targetName(req.store, n) + " " + fmt(money));
        return Reply.msg(edit ? "修改成功" : "记账成功");
    }

    static String parentOf(Store s, String childId) {
        for (Type t : s.financeTypes) {
            for (Type c : t.children) {
                if (c.id.equals(childId)) {
                    return t.id;
                }
            }
        }
        return "";
    }

    static String title(Map<String, String[]> map, String id, int index) {
        String[] x = map.get(id);
        return x == null ? "" : x[index];
    }

    // POST /Finance/financeWaterDetail {id, queryType} → NoteDetailBean (every field a string; updays an integer).
    Object detail(Request req) {
        Book b = book(req);
        Note n = note(req, b);
        Store s = req.store;
        Type p = parent(s, n.pid);
        Type c = child(s, n.typeId);
        Store.Project project = project(req, b, req.member().teamId, n.projectId);
        String start = n.startime.length() == 16 ? n.startime + ":00" : n.startime;
        return Json.obj("id", n.id, "money", fmt(money(s, n)), "type_id", n.typeId, "type_cid", n.typeCid,
                "pname", p == null ? "" : p.title, "type_name", c == null ? "" : c.title, "third_name", n.thirdName,
                "targetName", targetName(s, n), "createtime", n.date, "startime", start,
                "updays", String.valueOf(days(s, n)), "project_id", n.projectId,
                "project_full_name", project == null ? "" : project.title, "section", title(b.buildings, n.sectid, 1),
                "sectid", n.sectid, "floor", title(b.floors, n.flid, 2), "flid", n.flid, "unit_id", n.unitId,
                "unit_name", unitName(n.unitId), "num", n.num, "price", n.price, "invoice", n.invoice,
                "tax_rate", n.taxRate, "f_object", n.fObject, "f_name", n.fName, "supplier_id", n.supplierId,
                "user_id", n.userId, "uname", n.uname, "fmoney", n.fmoney, "picture", n.picture, "state", n.state,
                "autostatus", n.autostatus, "create_name", n.createName, "remark", n.remark);
    }

    // POST /Finance/financeWaterDel {id} → msg "删除成功" (its creator, founder or admins).
    Object delNote(Request req) {
        Book b = book(req);
        Note n = note(req, b);
        requireOwner(req, req.member(), n);
        b.notes.remove(n);
        log(req, b, "删除流水：" + targetName(req.store, n) + " " + fmt(money(req.store, n)));
        return Reply.msg("删除成功");
    }

    // POST /Finance/makeAutoZuLin {id, autostatus=2} → msg "报停成功": a running rental stops today, its amount
    // fixed. Errors: 该记录不是租赁 / 该租赁已报停.
    Object stop(Request req) {
        Book b = book(req);
        Note n = note(req, b);
        requireOwner(req, req.member(), n);
        if (!rental(req.store, n)) {
            throw req.fail("该记录不是租赁");
        }
        if ("2".equals(n.autostatus)) {
            throw req.fail("该租赁已报停");
        }
        n.autostatus = "2";
        n.endtime = Store.datetime(req.store.now()).substring(0, 16);
        n.money = money(req.store, n);
        log(req, b, "报停租赁：" + targetName(req.store, n) + " " + fmt(n.money));
        return Reply.msg("报停成功");
    }

    // ---- staff, rules, log ----

    // POST /Finance/financeStaffList → [FianceLimitBean {id (per-team user id), avatar, xinming, rule}]: founder and
    // admins (every tab), then the other finance staff.
    Object staff(Request req) {
        Book b = book(req);
        Store.Team t = req.requireTeam();
        List<Object> out = new ArrayList<>();
        List<Store.Member> ordered = new ArrayList<>(t.members.values());
        ordered.sort(Comparator.comparingInt(Store.Member::iden));
        for (Store.Member m : ordered) {
            if (isStaff(b, m)) {
                out.add(Json.obj("id", m.userId, "avatar", req.store.avatarOf(t.id, m.userId), "xinming", req.store.nameOf(m),
                        "rule", String.join(",", tabs(b, m))));
            }
        }
        return out;
    }

    // POST /Finance/financeInvitation {id (or ids) csv of per-team user ids: the picked finance members, the current
    // ones preselected} → msg "设置成功": the finance staff become exactly these (newcomers see every tab, the others
    // keep their rules; founder and admins always stay). Founder/admin only. Errors: 无权限 / 请选择成员.
    Object invite(Request req) {
        Store.Member me = req.manager("无权限");
        Book b = book(req);
        Store.Team t = req.requireTeam();
        List<String> picked = Request.csv(req.first("ids", "id", "uid"));
        if (picked.isEmpty()) {
            throw req.fail("请选择成员");
        }
        for (Store.Member m : t.members.values()) {
            if (m.iden() <= 2) {
                continue;
            }
            if (picked.contains(m.userId) && !b.rules.containsKey(m.userId)) {
                b.rules.put(m.userId, String.join(",", TABS));
                log(req, b, "添加记账成员：" + req.store.nameOf(m));
            } else if (!picked.contains(m.userId) && b.rules.remove(m.userId) != null) {
                log(req, b, "移出记账成员：" + req.store.nameOf(m));
            }
        }
        return Reply.msg("设置成功");
    }

    /** The member (per-team user id in param) whose finance rule a founder/admin changes. Errors: 无权限 / 成员不存在 /
     *  ownMsg when that member is the founder or an admin (they always see every tab). */
    static Store.Member staffTarget(Request req, String param, String ownMsg) {
        req.manager("无权限");
        Store.Member m = req.requireTeam().members.get(req.param(param));
        if (m == null) {
            throw req.fail("成员不存在");
        }
        if (m.iden() <= 2) {
            throw req.fail(ownMsg);
        }
        return m;
    }

    // POST /Finance/financeRuleEdit {uid, rule (csv of tabs)} → msg "设置成功" (founder/admin). Errors: 无权限 /
    // 成员不存在 / 创建者和管理员拥有全部权限.
    Object ruleEdit(Request req) {
        Store.Member m = staffTarget(req, "uid", "创建者和管理员拥有全部权限");
        Book b = book(req);
        List<String> tabs = new ArrayList<>();
        for (String t : req.param("rule").split(",")) {
            if (TABS.contains(t.trim()) && !tabs.contains(t.trim())) {
                tabs.add(t.trim());
            }
        }
        b.rules.put(m.userId, String.join(",", tabs));
        log(req, b, "修改财务权限：" + req.store.nameOf(m));
        return Reply.msg("设置成功");
    }

    // POST /Finance/financeRuleDel (no global params) {user_id (the member), company_id, id (the operator's user
    // id), member_id} → msg "移除成功". Errors: 无权限 / 成员不存在 / 不能移出创建者或管理员.
    Object ruleDel(Request req) {
        Store.Member m = staffTarget(req, "user_id", "不能移出创建者或管理员");
        Book b = book(req);
        b.rules.remove(m.userId);
        log(req, b, "移出记账成员：" + req.store.nameOf(m));
        return Reply.msg("移除成功");
    }

    // POST /Finance/financeLog → [DialogBean {id, title (what), group (who and when)}], newest first.
    Object log(Request req) {
        Book b = book(req);
        List<Object> out = new ArrayList<>();
        for (int i = b.logs.size() - 1; i >= 0; i--) {
            String[] l = b.logs.get(i);
            out.add(Json.obj("id", String.valueOf(i + 1), "title", l[0], "group", l[1] + " " + l[2]));
        }
        return out;
    }

    // ---- carry-over and history backups ----

    static Map<String, Object> info(Request req) {
        Store.Team t = req.requireTeam();
        Store.Account founder = req.store.accounts.get(t.founderId);
        return Json.obj("company_name", t.name, "mobile", founder == null ? "" : founder.mobile);
    }

    // POST /Finance/financeProEndList → ProjectCarryBean {info {company_name, mobile}, data [{id, project_id,
    // project_name, createtime}]}; errorCode 1 暂无数据 when none.
    Object carriedList(Request req) {
        Book b = book(req);
        if (b.carried.isEmpty()) {
            throw req.fail("暂无数据");
        }
        List<Object> data = new ArrayList<>();
        for (Store.Project p : b.carried.values()) {
            data.add(Json.obj("id", p.id, "project_id", p.id, "project_name", p.title,
                    "createtime", Store.datetime(p.carriedAt)));
        }
        return Json.obj("info", info(req), "data", data);
    }

    // POST /Finance/financeProEnd {project_id, type 1 carry over | 2 restore, id} → msg "结转成功" / "恢复成功". A carried
    // project leaves /FinancialProject/list and takes no new notes; its notes still count. Founder/admin only.
    // Errors: 无权限 / 请选择项目 / 项目不存在 / 该项目未结转 / 参数异常.
    Object carry(Request req) {
        Store.Member me = req.manager("无权限");
        Book b = book(req);
        String id = req.require("project_id", "请选择项目");
        if ("1".equals(req.param("type"))) {
            Store.Project p = req.store.financeProjects.get(id);
            if (p == null || !p.teamId.equals(me.teamId)) {
                throw req.fail("项目不存在");
            }
            req.store.financeProjects.remove(id);
            p.carriedAt = req.store.now();
            b.carried.put(id, p);
            log(req, b, "项目结转：" + p.title);
            return Reply.msg("结转成功");
        }
        if ("2".equals(req.param("type"))) {
            Store.Project p = b.carried.remove(id);
            if (p == null) {
                throw req.fail("该项目未结转");
            }
            req.store.financeProjects.put(p.id, p);
            log(req, b, "恢复结转项目：" + p.title);
            return Reply.msg("恢复成功");
        }
        throw req.fail("参数异常");
    }

    /** Moves the project's notes into a new history backup. */
    static void backup(Request req, Book b, Store.Project p) {
        Backup k = new Backup();
        k.id = req.store.newId("backup");
        k.project = p;
        k.createdAt = req.store.now();
        for (Note n : new ArrayList<>(b.notes)) {
            if (n.projectId.equals(p.id)) {
                b.notes.remove(n);
                k.notes.add(n);
            }
        }
        b.backups.add(k);
    }

    // POST /FinancialProject/del?team_id= {id csv} → msg "删除成功". Open projects as ProjectApi deletes them;
    // carried-over ones (founder/admin only). Each deleted project's notes leave the books into a history backup.
    Object delProject(Request req) {
        Store.Member me = req.member();
        Book b = book(req);
        List<String> ids = req.ids("id", "请选择项目");
        List<String> open = new ArrayList<>();
        for (String id : ids) {
            if (b.carried.containsKey(id)) {
                requireManager(req, me);
            } else {
                open.add(id);
            }
        }
        List<Store.Project> gone = new ArrayList<>();
        if (!open.isEmpty()) {
            List<Store.Project> before = new ArrayList<>(req.store.financeProjects.values());
            req.params.put("id", String.join(",", open));
            projects.del(req, req.store.financeProjects);
            for (Store.Project p : before) {
                if (!req.store.financeProjects.containsKey(p.id)) {
                    gone.add(p);
                }
            }
        }
        for (String id : ids) {
            Store.Project p = b.carried.remove(id);
            if (p != null) {
                gone.add(p);
            }
        }
        for (Store.Project p : gone) {
            backup(req, b, p);
            log(req, b, "删除项目：" + p.title + "（流水已备份）");
        }
        return Reply.msg("删除成功");
    }

    // POST /Finance/financeHistory → HistoryStreamBean {info {company_name, mobile}, data [{id, project_id,
    // project_name, num, createtime}]}, newest first; errorCode 1 暂无数据 when none. Founder/admin only.
    Object history(Request req) {
        req.manager("无权限");
        Book b = book(req);
        if (b.backups.isEmpty()) {
            throw req.fail("暂无数据");
        }
        List<Object> data = new ArrayList<>();
        for (int i = b.backups.size() - 1; i >= 0; i--) {
            Backup k = b.backups.get(i);
            data.add(Json.obj("id", k.id, "project_id", k.project.id, "project_name", k.project.title,
                    "num", String.valueOf(k.notes.size()), "createtime", Store.datetime(k.createdAt)));
        }
        return Json.obj("info", info(req), "data", data);
    }

    static Backup backup(Request req, Book b) {
        String id = req.require("id", "参数异常");
        for (Backup k : b.backups) {
            if (k.id.equals(id)) {
                return k;
            }
        }
        throw req.fail("备份不存在");
    }

    // POST /Finance/financeHsRecovery {id} → msg "恢复成功": the project is open again with its notes back.
    // Errors: 无权限 / 备份不存在 / 已有同名项目，无法恢复.
    Object recover(Request req) {
        Store.Member me = req.manager("无权限");
        Book b = book(req);
        Backup k = backup(req, b);
        for (Store.Project p : allProjects(req, b, me.teamId)) {
            if (p.title.equals(k.project.title)) {
                throw req.fail("已有同名项目，无法恢复");
            }
        }
        req.store.financeProjects.put(k.project.id, k.project);
        b.notes.addAll(k.notes);
        b.backups.remove(k);
        log(req, b, "恢复备份：" + k.project.title);
        return Reply.msg("恢复成功");
    }

    // POST /Finance/financeHsDel {id} → msg "删除成功": the backup and its notes are gone for good. Errors: 无权限 / 备份不存在.
    Object delBackup(Request req) {
        req.manager("无权限");
        Book b = book(req);
        Backup k = backup(req, b);
        b.backups.remove(k);
        log(req, b, "删除备份：" + k.project.title);
        return Reply.msg("删除成功");
    }

    // ---- the stream ----

    /** The tab's notes (one project or all; one type or parent, or all), newest first. */
    static List<Note> tabNotes(Request req, Book b, String tab, String pid, String projectId) {
        List<String> cats = Arrays.asList(tabCategories(tab));
        List<Note> out = new ArrayList<>();
        for (Note n : b.notes) {
            if (!cats.contains(category(n)) || (!projectId.isEmpty() && !projectId.equals(n.projectId))) {
                continue;
            }
            if (!pid.isEmpty() && !pid.equals(n.pid) && !pid.equals(n.typeId)) {
                continue;
            }
            out.add(n);
        }
        out.sort(Comparator.comparing(FinanceApi::noteDay).thenComparing(n -> n.createdAt).reversed());
        return out;
    }

    // POST /Finance/financeWaterDate {type, pid (type filter, "" all), time 日|月|年 (grouping), project_id}
    // → StreamsBean {data [{date, balance, list [{id, title, detail, money (signed), picture, uname, fmoney,
    // query_type}]}]}, newest first; errorCode 1 暂无数据 when none.
    Object stream(Request req) {
        Book b = book(req);
        Store.Member m = req.member();
        String tab = tab(req, b, m);
        String cat0 = tabCategories(tab)[0];
        int len = "日".equals(req.param("time")) ? 10 : "月".equals(req.param("time")) ? 7 : 4;
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        Map<String, Double> balance = new LinkedHashMap<>();
        for (Note n : tabNotes(req, b, tab, req.param("pid"), req.param("project_id"))) {
            String key = noteDay(n).toString().substring(0, len);
            double v = category(n).equals(cat0) ? signed(req.store, n) : -signed(req.store, n);
            Store.Project p = project(req, b, m.teamId, n.projectId);
            String when = n.date.isEmpty() ? n.startime : n.date;
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(Json.obj("id", n.id,
                    "title", targetName(req.store, n) + (n.thirdName.isEmpty() ? "" : " · " + n.thirdName),
                    "detail", (p == null ? "" : p.title) + " · " + n.createName + " · " + when,
                    "money", (v < 0 ? "-" : "+") + fmt(Math.abs(v)), "picture", n.picture, "uname", n.uname,
                    "fmoney", n.fmoney, "query_type", "1"));
            balance.merge(key, v, Double::sum);
        }
        if (groups.isEmpty()) {
            throw req.fail("暂无数据");
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
            data.add(Json.obj("date", g.getKey(), "balance", fmt(balance.get(g.getKey())), "list", g.getValue()));
        }
        return Json.obj("data", data);
    }

    // POST /Finance/financeWaterStaff {staff (a name, "" all), project_id} → StaffBean {total, data [{uname, num,
    // money}]}: labour notes (动态成本人工费, 已付账款人工费) summed per member; errorCode 1 暂无数据 when none.
    Object streamStaff(Request req) {
        Book b = book(req);
        requireStaff(req, b, req.member());
        Map<String, double[]> per = new LinkedHashMap<>();
        double total = 0;
        for (Note n : b.notes) {
            if (!("13".equals(n.typeId) || "22".equals(n.typeId)) || n.userId.isEmpty()) {
                continue;
            }
            if ((!req.param("project_id").isEmpty() && !req.param("project_id").equals(n.projectId))
                    || (!req.param("staff").isEmpty() && !req.param("staff").equals(n.userId))) {
                continue;
            }
            tally(req, per, n.userId, n);
            total += signed(req.store, n);
        }
        if (per.isEmpty()) {
            throw req.fail("暂无数据");
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, double[]> e : per.entrySet()) {
            data.add(Json.obj("uname", e.getKey(), "num", String.valueOf((int) e.getValue()[0]), "money", fmt(e.getValue()[1])));
        }
        return Json.obj("total", fmt(total), "data", data);
    }

    /** Counts the note under key in per ({count, sum}). */
    static void tally(Request req, Map<String, double[]> per, String key, Note n) {
        double[] v = per.computeIfAbsent(key, k -> new double[2]);
        v[0]++;
        v[1] += signed(req.store, n);
    }

    static List<Object> summary(Request req, Map<String, String> titles, Map<String, double[]> per) {
        if (per.isEmpty()) {
            throw req.fail("暂无数据");
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, double[]> e : per.entrySet()) {
            out.add(Json.obj("id", e.getKey(), "title", titles.get(e.getKey()), "num",
                    String.valueOf((int) e.getValue()[0]), "money", fmt(e.getValue()[1])));
        }
        return out;
    }

    // POST /Finance/financeWaterBuilding {project_id, type=1} → [StreamBuildBean {id, title, num, money}]: the
    // project's notes summed per building; errorCode 1 暂无数据 when none.
    Object streamBuilding(Request req) {
        Book b = book(req);
        requireStaff(req, b, req.member());
        Map<String, String> titles = new LinkedHashMap<>();
        Map<String, double[]> per = new LinkedHashMap<>();
        for (Note n : b.notes) {
            if (n.projectId.equals(req.param("project_id")) && b.buildings.containsKey(n.sectid)) {
                titles.put(n.sectid, title(b.buildings, n.sectid, 1));
                tally(req, per, n.sectid, n);
            }
        }
        return summary(req, titles, per);
    }

    // POST /Finance/financeWaterFenBu {project_id, type_id} → [StreamBuildBean]: the project's notes of that type
    // summed per third level (分部分项); errorCode 1 暂无数据 when none.
    Object streamPart(Request req) {
        Book b = book(req);
        requireStaff(req, b, req.member());
        Map<String, String> titles = new LinkedHashMap<>();
        Map<String, double[]> per = new LinkedHashMap<>();
        for (Note n : b.notes) {
            if (n.projectId.equals(req.param("project_id")) && n.typeId.equals(req.param("type_id")) && !n.thirdName.isEmpty()) {
                titles.put(n.thirdName, n.thirdName);
                tally(req, per, n.thirdName, n);
            }
        }
        return summary(req, titles, per);
    }

    // POST /ExportFile/ExportFinanceByCompany{type} | /ExportFile/ExportFinanceByProject{type} {project_id}
    // → ExportBean {url, name, suffix}: a CSV of the tab's notes, served back under /api.php/uploads/….
    Object export(Request req) {
        Book b = book(req);
        String path = req.path;
        String tab = path.substring(path.length() - 1);
        req.params.put("type", tab);
        Store.Member m = req.member();
        tab(req, b, m);
        boolean byProject = path.contains("ByProject");
        String projectId = byProject ? req.require("project_id", "请选择项目") : "";
        StringBuilder csv = new StringBuilder("\uFEFF日期,类型,项目,金额,备注,记账人\n");
        for (Note n : tabNotes(req, b, tab, "", projectId)) {
            Store.Project p = project(req, b, m.teamId, n.projectId);
            csv.append(noteDay(n)).append(',').append(targetName(req.store, n)).append(',')
                    .append(p == null ? "" : p.title).append(',').append(fmt(signed(req.store, n))).append(',')
                    .append(n.remark.replace(",", " ").replace("\n", " ")).append(',').append(n.createName).append('\n');
        }
        return UploadApi.csvExport(req, UploadApi.datedKey(req, ".csv"), "财务流水" + Store.date(req.store.now()), csv);
    }
}
