// Stands in for the app's PHP backend (stubs/server): all of its state, in memory. Plain public fields,
// so that code among the tests can read and set state directly (e.g. server.store.teams.get(id).vipExpiry,
// the only way a team becomes paid). Ids: Account.id is the member id (the app's loginBean.getId(), sent as
// member_id); Member.userId is the per-team user id (Constant.EnterpriseUserId, sent as user_id/login-uid);
// Team.id is the team id (Constant.EnterpriseId, sent as company_id/team-id).
package backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    public static class Account {
        public String id;
        public String mobile;
        public String username;
        public String password;
        public String avatar = "";
        /** The account's own share code. */
        public String personalcode;
        /** The code of whoever invited it, as given at register. */
        public String inviterCode = "";
        public String currentTeamId = "";
        public long createdAt;
    }

    public static class SmsCode {
        public String mobile;
        public String type;
        public String code;
        public long expiresAt;
    }

    public static class Team {
        public String id;
        public String name;
        /** Account id of the founder. */
        public String founderId;
        public String industryId = "";
        public String sizeId = "";
        public String lat = "";
        public String lng = "";
        public String position = "";
        public long createdAt;
        /** VIP: paid until this time (ms); 0 = never paid. Only tests set it. */
        public long vipExpiry;
        public String vipLevelTitle = "";
        public boolean couponUsed;
        /** Per-team user id → member. */
        public final Map<String, Member> members = new LinkedHashMap<>();

        public Member memberOf(String accountId) {
            for (Member m : members.values()) {
                if (m.accountId.equals(accountId)) {
                    return m;
                }
            }
            return null;
        }

        public boolean vipActive(long now) {
            return vipExpiry > now;
        }

        /** The team's IM group id. */
        public String group() {
            return "group_" + id;
        }
    }

    public static class Member {
        /** Per-team user id. */
        public String userId;
        public String accountId;
        public String teamId;
        /** "founder", "admin" or "member". */
        public String role = "member";
        /** Whose team posts the member sees: "own", "same" or "all". */
        public String projectPostsPerm = "all";
        public String imId;
        public String imSig;
        public long joinedAt;

        public boolean isFounder() {
            return "founder".equals(role);
        }

        public boolean isAdmin() {
            return "admin".equals(role);
        }

        /** 1 founder, 2 admin, 3 member (getBaseIdentity's iden). */
        public int iden() {
            return isFounder() ? 1 : isAdmin() ? 2 : 3;
        }
    }

    public static class Project {
        public String id;
        public String teamId;
        public String title;
        public String creatorUserId;
        public long createdAt;
        /** When a finance project was carried over (FinanceApi). */
        public long carriedAt;
    }

    public static class Document {
        public String type;
        public String title;
        public String content;

        public Document(String type, String title, String content) {
            this.type = type;
            this.title = title;
            this.content = content;
        }
    }

    public static class VipPlan {
        public int id;
        public String title;
        /** Rights, comma-separated. */
        public String right;
        public int price;
        public String priceUnit;
        public double avgPrice;
        public String avgPriceUnit;
        public int days;
    }

    /** A pay order; never paid here. */
    public static class Order {
        public String id;
        public String teamId;
        public String accountId;
        public int planId;
        public String channel;
        public int amount;
        public boolean useCoupon;
        public long createdAt;
        public boolean paid;
    }

    public static class StoredFile {
        /** Path under /api.php/, e.g. "uploads/20240101/3.png" or "cos/bucket/1/a.png". */
        public String key;
        public String name;
        public String contentType;
        public byte[] bytes;
        public long createdAt;
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** token → account id. */
    public final Map<String, String> tokens = new HashMap<>();
    /** mobile → the last code sent to it. */
    public final Map<String, SmsCode> smsCodes = new HashMap<>();
    /** WeChat identity (the code the share SDK's stand-in answers for it) → the id of the account bound to it. */
    public final Map<String, String> wechat = new HashMap<>();
    public final Map<String, Team> teams = new LinkedHashMap<>();
    /** /Project/* */
    public final Map<String, Project> projects = new LinkedHashMap<>();
    /** /FinancialProject/*, kept apart from projects. */
    public final Map<String, Project> financeProjects = new LinkedHashMap<>();
    /** documentDetail keys: aboutus, user, privacy, share_app, customer_service. */
    public final Map<String, Document> documents = new LinkedHashMap<>();
    public final List<VipPlan> plans = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    /** Open and done to-dos (workbench badge, /Affairs/getMyApplyMsg) and reported positions (/NeedLogin/upLocation). */
    public final List<MainApi.Todo> todos = new ArrayList<>();
    public final List<MainApi.Position> positions = new ArrayList<>();
    /** StoredFile.key → file. */
    public final Map<String, StoredFile> files = new HashMap<>();
    /** Finance books per team id (FinanceApi). */
    public final Map<String, FinanceApi.Book> finance = new HashMap<>();
    /** The finance type tree of /NoLogin/financeTypeFan. */
    public final List<FinanceApi.Type> financeTypes = FinanceApi.defaultTypes();
    /** Attendance (PunchApi): punch rules by id, personal punches, team punches, buildings/floors by id. */
    public final Map<String, PunchApi.Rule> punchRules = new LinkedHashMap<>();
    public final List<PunchApi.Punch> punches = new ArrayList<>();
    public final List<PunchApi.TeamPunch> teamPunches = new ArrayList<>();
    public final Map<String, PunchApi.Building> buildings = new LinkedHashMap<>();
    /** Real-name workers (点工) of the teams' rosters, by worker id. */
    public final Map<String, Worker> workers = new LinkedHashMap<>();
    /** Worker roster (WorkerApi): work types and team groups by id. */
    public final Map<String, WorkerApi.WorkType> workTypes = new LinkedHashMap<>();
    public final Map<String, WorkerApi.TeamGroup> teamGroups = new LinkedHashMap<>();
    /** Requests under approval (ApproveApi), by id. */
    public final Map<String, ApproveApi.Apply> applies = new LinkedHashMap<>();
    /** Stock-in and stock-out requests (MaterialApi), by wsno/exno. */
    public final Map<String, MaterialApi.StockMove> stockMoves = new LinkedHashMap<>();
    /** Cloud disk files and video devices (TilesApi). */
    public final List<TilesApi.CloudFile> cloudFiles = new ArrayList<>();
    public final Map<String, TilesApi.VideoDevice> videoDevices = new LinkedHashMap<>();
    /** Workbench (WorkbenchApi): team notices; banner image URL by team id. */
    public final List<WorkbenchApi.Notice> notices = new ArrayList<>();
    public final Map<String, String> financeImages = new HashMap<>();
    /** The team feed: post id → post (PostsApi). */
    public final Map<String, PostsApi.Post> posts = new LinkedHashMap<>();
    /** Watermark camera (WatermarkApi): templates by id (kept per team), camera rules by team id, watermarks by id. */
    public final Map<String, WatermarkApi.Template> watermarkTemplates = new LinkedHashMap<>();
    public final Map<String, WatermarkApi.Config> watermarkConfigs = new HashMap<>();
    public final Map<String, WatermarkApi.Watermark> watermarks = new LinkedHashMap<>();

    private final Map<String, Integer> counters = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Store() {
        documents.put("aboutus", new Document("aboutus", "关于我们",
                "<p>为建筑工地团队打造的管理工具：记账、团队动态、水印相机、考勤打卡与工人管理。</p>"));
        documents.put("user", new Document("user", "用户协议",
                "<p>欢迎使用本应用。注册或登录即表示您同意本协议。请妥善保管账号与密码，不得利用本应用从事违法活动。</p>"));
        documents.put("privacy", new Document("privacy", "隐私政策",
                "<p>我们仅收集提供服务所需的信息（手机号、团队与记账数据、您上传的照片和位置），不会出售您的个人信息。您可以随时注销账号。</p>"));
        documents.put("share_app", new Document("share_app", "工地团队管理好帮手",
                "记账、打卡、水印相机，团队协作更轻松"));
        documents.put("customer_service", new Document("customer_service", "联系客服",
                "<p>工作日 9:00-18:00，请在应用内留言，我们会尽快回复。</p>"));
        plans.add(plan(1, "基础版", "云盘,实名制工人", 699, 12, 365));
        plans.add(plan(2, "专业版", "云盘,实名制工人,分包管理,材料管理", 1299, 12, 365));
        plans.add(plan(3, "旗舰版", "云盘,实名制工人,分包管理,材料管理,视频监控", 2999, 12, 365));
    }

    private static VipPlan plan(int id, String title, String right, int price, int months, int days) {
        VipPlan p = new VipPlan();
        p.id = id;
        p.title = title;
        p.right = right;
        p.price = price;
        p.priceUnit = "元/年";
        p.avgPrice = Math.round(price * 100.0 / months) / 100.0;
        p.avgPriceUnit = "元/月";
        p.days = days;
        return p;
    }

    // ---- ids, time, randomness ----

    /** Next id of that kind: "1", "2", ... per kind. */
    public String newId(String kind) {
        int n = counters.merge(kind, 1, Integer::sum);
        return String.valueOf(n);
    }

    public long now() {
        return System.currentTimeMillis();
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    public static String datetime(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** "yyyy-MM-dd" */
    public static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    public String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public String randomToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    // ---- accounts ----

    public Account accountByMobile(String mobile) {
        for (Account a : accounts.values()) {
            if (a.mobile.equals(mobile)) {
                return a;
            }
        }
        return null;
    }

    public Account accountByToken(String token) {
        String id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    public String issueToken(Account a) {
        String t = randomToken();
        tokens.put(t, a.id);
        return t;
    }

    public void revokeTokens(String accountId) {
        tokens.values().removeIf(accountId::equals);
    }

    /** Removes the account, its tokens and memberships, and the teams it founded. */
    public void deleteAccount(String accountId) {
        Account a = accounts.remove(accountId);
        revokeTokens(accountId);
        wechat.values().remove(accountId);
        if (a != null) {
            smsCodes.remove(a.mobile);
        }
        for (Team t : new ArrayList<>(teams.values())) {
            if (accountId.equals(t.founderId)) {
                deleteTeam(t.id);
            } else {
                t.members.values().removeIf(m -> m.accountId.equals(accountId));
            }
        }
    }

    // ---- teams ----

    public Team teamByName(String name) {
        for (Team t : teams.values()) {
            if (t.name.equals(name)) {
                return t;
            }
        }
        return null;
    }

    /** The teams the account belongs to, in the order they were made. */
    public List<Team> teamsOf(String accountId) {
        List<Team> out = new ArrayList<>();
        for (Team t : teams.values()) {
            if (t.memberOf(accountId) != null) {
                out.add(t);
            }
        }
        return out;
    }

    /** The account's current team: the one it last chose if it still belongs to it, else its first team (then made current), else null. */
    public Team currentTeam(Account a) {
        Team t = teams.get(a.currentTeamId);
        if (t != null && t.memberOf(a.id) != null) {
            return t;
        }
        List<Team> mine = teamsOf(a.id);
        a.currentTeamId = mine.isEmpty() ? "" : mine.get(0).id;
        return mine.isEmpty() ? null : mine.get(0);
    }

    public Member addMember(Team t, Account a, String role) {
        Member m = new Member();
        m.userId = newId("user");
        m.accountId = a.id;
        m.teamId = t.id;
        m.role = role;
        m.imId = "im_" + m.userId;
        m.imSig = randomToken();
        m.joinedAt = now();
        t.members.put(m.userId, m);
        return m;
    }

    public void deleteTeam(String teamId) {
        teams.remove(teamId);
        projects.values().removeIf(p -> p.teamId.equals(teamId));
        financeProjects.values().removeIf(p -> p.teamId.equals(teamId));
        posts.values().removeIf(p -> p.teamId.equals(teamId));
        watermarkTemplates.values().removeIf(t -> t.teamId.equals(teamId));
    }

    /** The name shown for a member (the account's nickname). */
    public String nameOf(Member m) {
        Account a = accounts.get(m.accountId);
        return a == null ? "" : a.username;
    }

    /** The name shown for the team's per-team user id; "" when the team or the member is gone. */
    public String nameOf(String teamId, String userId) {
        Team t = teams.get(teamId);
        Member m = t == null ? null : t.members.get(userId);
        return m == null ? "" : nameOf(m);
    }

    /** The avatar of the team's per-team user id; "" when the team, the member or the account is gone. */
    public String avatarOf(String teamId, String userId) {
        Team t = teams.get(teamId);
        Member m = t == null ? null : t.members.get(userId);
        Account a = m == null ? null : accounts.get(m.accountId);
        return a == null ? "" : a.avatar;
    }

    /** The title of the project with this id; "" when there is none. */
    public String projectTitle(String projectId) {
        Project p = projects.get(projectId);
        return p == null ? "" : p.title;
    }
}
