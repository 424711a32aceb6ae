// Stands in for the app's PHP backend (stubs/server): one request. Params are the query and the form
// (urlencoded or multipart) merged, later keys winning as in PHP (the app appends its global params
// member_id, company_id, user_id, bill_id after its own); headers token, team-id, login-uid; multipart files.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {

    /** A multipart file part. */
    public static class Upload {
        public String field;
        public String filename;
        public String contentType;
        public byte[] bytes;
    }

    public final Store store;
    public final String method;
    /** Normalised, without /api.php (see Routes.normalise). */
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final List<Upload> files = new ArrayList<>();
    /** The raw body (PUT uploads). */
    public byte[] body = new byte[0];
    /** host:port the client used, for URLs that point back here. */
    public String host = "127.0.0.1";

    public Request(Store store, String method, String path) {
        this.store = store;
        this.method = method;
        this.path = Routes.normalise(path);
    }

    static Request parse(Store store, HttpExchange ex, byte[] body) {
        Request r = new Request(store, ex.getRequestMethod(), ex.getRequestURI().getPath());
        r.body = body;
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) {
                r.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
        }
        if (!r.header("host").isEmpty()) {
            r.host = r.header("host");
        }
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        String type = r.header("content-type").toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(r.header("content-type"));
            if (m.find()) {
                parseMultipart(body, m.group(1), r);
            }
        }
        return r;
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request r) {
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, first, 0);
        while (pos >= 0) {
            int start = pos + first.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            int end = indexOf(body, next, headerEnd + 4);
            if (end < 0) {
                break;
            }
            String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, end);
            String name = match(partHeaders, "(?i)[;\\s]name=\"([^\"]*)\"");
            String filename = match(partHeaders, "(?i)filename=\"([^\"]*)\"");
            if (filename == null) {
                r.params.put(name == null ? "" : name, new String(content, StandardCharsets.UTF_8));
            } else {
                Upload u = new Upload();
                u.field = name == null ? "" : name;
                u.filename = filename;
                String ct = match(partHeaders, "(?i)content-type:\\s*([^\\r\\n]+)");
                u.contentType = ct == null ? "application/octet-stream" : ct.trim();
                u.bytes = content;
                r.files.add(u);
            }
            pos = end + 2;
        }
    }

    private static String match(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- params and headers ----

    /** The param, or "" when absent. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** The first of these params that is not empty, or "". */
    public String first(String... names) {
        for (String n : names) {
            if (!param(n).isEmpty()) {
                return param(n);
            }
        }
        return "";
    }

    /** The trimmed param; empty → errorCode 1 with emptyMsg. */
    public String require(String name, String emptyMsg) {
        String v = param(name).trim();
        if (v.isEmpty()) {
            throw fail(emptyMsg);
        }
        return v;
    }

    /** The required csv param as its trimmed, non-empty items; empty → errorCode 1 with emptyMsg. */
    public List<String> ids(String name, String emptyMsg) {
        return csv(require(name, emptyMsg));
    }

    /** "a, b,,c" (or null) → [a, b, c]. */
    public static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        for (String p : (s == null ? "" : s).split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    /** Whether the filter param is empty or equals value. */
    public boolean matches(String name, String value) {
        String filter = param(name).trim();
        return filter.isEmpty() || filter.equals(value);
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The header (any case), or "". */
    public String header(String name) {
        String v = headers.get(name.toLowerCase(Locale.ROOT));
        return v == null ? "" : v;
    }

    /** The files sent under name, or under name + "[]". */
    public List<Upload> files(String name) {
        List<Upload> out = new ArrayList<>();
        for (Upload u : files) {
            if (u.field.equals(name) || u.field.equals(name + "[]")) {
                out.add(u);
            }
        }
        return out;
    }

    // ---- who is asking ----

    public String token() {
        return header("token").trim();
    }

    /** The signed-in account (by the token header), or null. */
    public Store.Account account() {
        return store.accountByToken(token());
    }

    /** The signed-in account; no token → errorCode 1 "请先登录", unknown token → errorCode 401. */
    public Store.Account user() {
        if (token().isEmpty()) {
            throw fail("请先登录");
        }
        Store.Account a = account();
        if (a == null) {
            throw new ApiException(401, "登录信息已过期，请重新登录");
        }
        return a;
    }

    /** Team id asked for: query/param team_id, header team-id, param company_id, else the user's current team. */
    public String teamId() {
        String id = first("team_id");
        if (id.isEmpty()) {
            id = header("team-id");
        }
        if (id.isEmpty()) {
            id = param("company_id");
        }
        if (id.isEmpty() && account() != null) {
            Store.Team t = store.currentTeam(account());
            id = t == null ? "" : t.id;
        }
        return id.trim();
    }

    /** The team asked for, or null. */
    public Store.Team team() {
        return store.teams.get(teamId());
    }

    /** The team asked for; the user must be signed in. */
    public Store.Team requireTeam() {
        user();
        String id = teamId();
        if (id.isEmpty()) {
            throw fail("请先创建或加入团队");
        }
        Store.Team t = store.teams.get(id);
        if (t == null) {
            throw fail("团队不存在");
        }
        return t;
    }

    /** The user's membership (per-team user) in the team asked for. */
    public Store.Member member() {
        Store.Team t = requireTeam();
        Store.Member m = t.memberOf(user().id);
        if (m == null) {
            throw fail("您不是该团队成员");
        }
        return m;
    }

    /** The id of the member's team's project in param project_id; missing or another team's → errorCode 1 with msg. */
    public String project(Store.Member m, String msg) {
        Store.Project p = store.projects.get(require("project_id", msg));
        if (p == null || !p.teamId.equals(m.teamId)) {
            throw fail(msg);
        }
        return p.id;
    }

    /** The user's membership, founder or admins only; else errorCode 1 "暂未分配权限". */
    public Store.Member manager() {
        return manager("暂未分配权限");
    }

    /** The user's membership, founder or admins only; else errorCode 1 with deniedMsg. */
    public Store.Member manager(String deniedMsg) {
        Store.Member m = member();
        if (m.iden() > 2) {
            throw fail(deniedMsg);
        }
        return m;
    }

    // ---- answers ----

    /** errorCode 1 with msg: throw req.fail("..."). */
    public ApiException fail(String msg) {
        return new ApiException(1, msg);
    }

    /** http://host:port/api.php as the client reached it. */
    public String baseUrl() {
        return "http://" + host + "/api.php";
    }
}
