// Stands in for the app's PHP backend (stubs/server): the watermark camera's templates, kept per team in
// store.watermarkTemplates (each team has a built-in default template, "默认水印": time, place and weather
// only, not editable), the team's two camera rules (store.watermarkConfigs), and the watermarks made from a
// template for a shot (store.watermarks). A template may be limited to some members and to places (a point
// and a radius in metres); the camera lists only the templates the member may use where they stand. Adding
// templates and managing them (limits, rules, edit, delete) is for the founder and admins. Posting the shots
// to the team feed is MediaPostApi's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class WatermarkApi implements Routes.Area {

    public static class Template {
        public String id;
        public String teamId;
        public String title;
        public boolean isDefault;
        public String iconUrl = "";
        public String projectId = "";
        public String constructionUnit = "";
        public String implementationUnit = "";
        /** Card width in px and scale factor, as the app sends them; null when not given, so answered absent, as the app
         *  reads a template with no size. */
        public String sizeWidth;
        public String sizeHeight;
        public String creatorUserId = "";
        public long createdAt;
        public long updatedAt;
        /** Places it may be used at; empty = anywhere. */
        public final List<Place> limitLocation = new ArrayList<>();
        /** User ids of the members who may use it; empty = all. */
        public final List<String> limitUsers = new ArrayList<>();
    }

    public static class Place {
        public String address = "";
        public double lat;
        public double lng;
        /** Metres. */
        public int radius;
    }

    public static class Config {
        /** The watermark may not be hidden when shooting. */
        public boolean requireUseWatermark;
        /** Area and content must be filled before shooting. */
        public boolean requireCompleteField;
    }

    /** A watermark made from a template for one member's shots (createByTemplate). */
    public static class Watermark {
        public String id;
        public String sn;
        public String templateId;
        public String teamId;
        public String userId;
        public String lat;
        public String lng;
        public long createdAt;
    }

    private static final double EARTH_RADIUS_M = 6371008.8;

    @Override
    public void register(Routes r) {
        r.add("/WatermarkCamera/listTemplate", this::listTemplate);
        r.add("/WatermarkCamera/createByTemplate", this::createByTemplate);
        r.add("/WatermarkCamera/getTeamConfig", this::getTeamConfig);
        r.add("/WatermarkCamera/checkModifyPermission", this::checkModifyPermission);
        r.add("/WatermarkCamera/listTemplateCouldEdit", this::listTemplateCouldEdit);
        r.add("/WatermarkCamera/editTemplatePermission", this::editTemplatePermission);
        r.add("/WatermarkCamera/editTeamConfig", this::editTeamConfig);
        r.add("/WatermarkCamera/delTemplate", this::delTemplate);
        r.add("/WatermarkCamera/queryTemplate", this::queryTemplate);
        r.add("/WatermarkCamera/addTemplate", this::addTemplate);
        r.add("/WatermarkCamera/editTemplate", this::editTemplate);
    }

    // ---- helpers ----

    /** The team's templates, oldest first; the default one is made on first use. */
    static List<Template> templatesOf(Store s, String teamId) {
        List<Template> out = new ArrayList<>();
        for (Template t : s.watermarkTemplates.values()) {
            if (t.teamId.equals(teamId)) {
                out.add(t);
            }
        }
        if (out.stream().noneMatch(t -> t.isDefault)) {
            Template d = new Template();
            d.id = s.newId("watermarkTemplate");
            d.teamId = teamId;
            d.title = "默认水印";
            d.isDefault = true;
            d.createdAt = d.updatedAt = s.now();
            s.watermarkTemplates.put(d.id, d);
            out.add(d);
        }
        out.sort((a, b) -> Boolean.compare(b.isDefault, a.isDefault));
        return out;
    }

    private static Config config(Store s, String teamId) {
        return s.watermarkConfigs.computeIfAbsent(teamId, k -> new Config());
    }

    private static boolean manager(Store.Member m) {
        return m.iden() <= 2;
    }

    /** The template of this id in the member's team. Errors: 模板不存在. */
    private static Template template(Request req, Store.Member m) {
        templatesOf(req.store, m.teamId);
        Template t = req.store.watermarkTemplates.get(req.param("id").trim());
        if (t == null || !t.teamId.equals(m.teamId)) {
            throw req.fail("模板不存在");
        }
        return t;
    }

    private static Template editable(Request req, Store.Member m) {
        Template t = template(req, m);
        if (t.isDefault) {
            throw req.fail("默认水印不能修改");
        }
        return t;
    }

    /** The number in s, or null (also for NaN and infinities). */
    static Double number(String s) {
        try {
            double d = Double.parseDouble(s.trim());
            return Double.isNaN(d) || Double.isInfinite(d) ? null : d;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Whether m may use t at (lat, lng): one of its members (or all) and within one of its places (or anywhere). */
    private static boolean usable(Template t, Store.Member m, Double lat, Double lng) {
        if (!t.limitUsers.isEmpty() && !t.limitUsers.contains(m.userId)) {
            return false;
        }
        if (t.limitLocation.isEmpty()) {
            return true;
        }
        for (Place p : t.limitLocation) {
            if (lat != null && lng != null && distance(lat, lng, p.lat, p.lng) <= p.radius) {
                return true;
            }
        }
        return false;
    }

    private static List<Object> places(Template t) {
        List<Object> out = new ArrayList<>();
        for (Place p : t.limitLocation) {
            out.add(Json.obj("address", p.address, "lat", String.valueOf(p.lat), "lng", String.valueOf(p.lng),
                    "radius", String.valueOf(p.radius)));
        }
        return out;
    }

    /** "" for an absent value or the text "null" that the app sends for one. */
    private static String clean(String v) {
        v = v == null ? "" : v.trim();
        return "null".equals(v) ? "" : v;
    }

    /** What clean gives, or null for "". */
    private static String given(String v) {
        v = clean(v);
        return v.isEmpty() ? null : v;
    }

    // ---- camera ----

    // GET /WatermarkCamera/listTemplate?team_id=&login_uid=&lat=&lng= → [WaterTemplate{id, title, is_default "1"|"0",
    // cover_img, limit_location {lat, lng, radius} (its first place) or absent}]: the default first, then the templates
    // the member may use at lat/lng (a place-limited one only within its radius).
    Object listTemplate(Request req) {
        Store.Member m = req.member();
        Double lat = number(req.param("lat"));
        Double lng = number(req.param("lng"));
        List<Object> out = new ArrayList<>();
        for (Template t : templatesOf(req.store, m.teamId)) {
            if (t.isDefault || usable(t, m, lat, lng)) {
                Place p = t.limitLocation.isEmpty() ? null : t.limitLocation.get(0);
                out.add(Json.obj("id", t.id, "title", t.title, "is_default", t.isDefault ? "1" : "0", "cover_img", t.iconUrl,
                        "limit_location", p == null ? null : Json.obj("lat", String.valueOf(p.lat), "lng", String.valueOf(p.lng),
                                "radius", String.valueOf(p.radius))));
            }
        }
        return out;
    }

    // POST /WatermarkCamera/createByTemplate?team_id= {lat, lng, id, login_uid} → WaterMarkerDetail{id (the watermark_id
    // of later posts), watermark_sn (yyyyMMdd-nnnn, per team), title, icon_url, project_name, construction_unit,
    // implementation_unit, created_by (the member's name), size_width, size_height, template_id, lat, lng, created_at}.
    // Errors: 模板不存在 / 您不能使用该水印模板 / 当前位置不在该水印的使用范围内.
    Object createByTemplate(Request req) {
        Store.Member m = req.member();
        Template t = template(req, m);
        Double lat = number(req.param("lat"));
        Double lng = number(req.param("lng"));
        if (!t.isDefault && !t.limitUsers.isEmpty() && !t.limitUsers.contains(m.userId)) {
            throw req.fail("您不能使用该水印模板");
        }
        if (!t.isDefault && !usable(t, m, lat, lng)) {
            throw req.fail("当前位置不在该水印的使用范围内");
        }
        Watermark w = new Watermark();
        w.id = req.store.newId("watermark");
        w.sn = new SimpleDateFormat("yyyyMMdd").format(new Date(req.store.now())) + "-"
                + String.format("%04d", Integer.parseInt(req.store.newId("watermarkSn" + m.teamId)));
        w.templateId = t.id;
        w.teamId = m.teamId;
        w.userId = m.userId;
        w.lat = clean(req.param("lat"));
        w.lng = clean(req.param("lng"));
        w.createdAt = req.store.now();
        req.store.watermarks.put(w.id, w);
        return Json.obj("id", w.id, "uid", m.userId, "team_id", m.teamId, "title", t.title, "icon_url", t.iconUrl,
                "cover_img", t.iconUrl, "project_name", req.store.projectTitle(t.projectId), "construction_unit", t.constructionUnit,
                "implementation_unit", t.implementationUnit, "size_height", t.sizeHeight, "size_width", t.sizeWidth,
                "watermark_sn", w.sn, "created_by", req.store.nameOf(m), "lat", w.lat, "lng", w.lng, "template_id", t.id,
                "created_at", Store.datetime(w.createdAt), "updated_at", Store.datetime(w.createdAt));
    }

    // GET /WatermarkCamera/getTeamConfig?team_id= → {require_use_watermark "0"|"1", require_complete_field "0"|"1", team_id}.
    Object getTeamConfig(Request req) {
        Store.Member m = req.member();
        Config c = config(req.store, m.teamId);
        return Json.obj("require_use_watermark", c.requireUseWatermark ? "1" : "0",
                "require_complete_field", c.requireCompleteField ? "1" : "0", "team_id", m.teamId);
    }

    // GET /WatermarkCamera/checkModifyPermission?team_id=&login_uid= → {add, manage}: both true for the founder and
    // admins, false for members.
    Object checkModifyPermission(Request req) {
        Store.Member m = req.member();
        return Json.obj("add", manager(m), "manage", manager(m));
    }

    // ---- management (founder and admins) ----

    // GET /WatermarkCamera/listTemplateCouldEdit?team_id= → [WaterManageBean{id, title, cover_img, all (no member
    // limit), limit_location [{address, lat, lng, radius}]}], the team's templates but the default, oldest first.
    // Errors: 您没有管理权限.
    Object listTemplateCouldEdit(Request req) {
        Store.Member m = req.manager("您没有管理权限");
        List<Object> out = new ArrayList<>();
        for (Template t : templatesOf(req.store, m.teamId)) {
            if (!t.isDefault) {
                out.add(Json.obj("id", t.id, "title", t.title, "cover_img", t.iconUrl, "all", t.limitUsers.isEmpty(),
                        "limit_location", places(t)));
            }
        }
        return out;
    }

    // POST /WatermarkCamera/editTemplatePermission?team_id= {id, limit_location JSON [{address, lat, lng, radius}]
    // ([] = anywhere) | limit_user JSON [user ids] ([] = all members)} → msg "修改成功".
    // Errors: 您没有管理权限 / 模板不存在 / 默认水印不能修改 / 请选择地点 / 请设置范围 / 成员不在团队中 / 请选择要修改的权限.
    Object editTemplatePermission(Request req) {
        Store.Member m = req.manager("您没有管理权限");
        Template t = editable(req, m);
        String locations = req.param("limit_location").trim();
        String users = req.param("limit_user").trim();
        if (locations.isEmpty() && users.isEmpty()) {
            throw req.fail("请选择要修改的权限");
        }
        try {
            if (!locations.isEmpty()) {
                List<Place> places = new ArrayList<>();
                for (JsonElement e : JsonParser.parseString(locations).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    Place p = new Place();
                    Double lat = number(Json.text(o, "lat"));
                    Double lng = number(Json.text(o, "lng"));
                    Double radius = number(Json.text(o, "radius"));
                    if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
                        throw req.fail("请选择地点");
                    }
                    if (radius == null || radius < 1) {
                        throw req.fail("请设置范围");
                    }
                    p.lat = lat;
                    p.lng = lng;
                    p.radius = (int) Math.round(radius);
                    p.address = o.has("address") && !o.get("address").isJsonNull() ? o.get("address").getAsString() : "";
                    places.add(p);
                }
                t.limitLocation.clear();
                t.limitLocation.addAll(places);
            }
            if (!users.isEmpty()) {
                List<String> ids = new ArrayList<>();
                Store.Team team = req.store.teams.get(m.teamId);
                for (JsonElement e : JsonParser.parseString(users).getAsJsonArray()) {
                    String id = e.getAsString().trim();
                    if (!team.members.containsKey(id)) {
                        throw req.fail("成员不在团队中");
                    }
                    if (!ids.contains(id)) {
                        ids.add(id);
                    }
                }
                t.limitUsers.clear();
                t.limitUsers.addAll(ids);
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            throw req.fail("请选择要修改的权限");
        }
        t.updatedAt = req.store.now();
        return Reply.msg("修改成功");
    }

    // POST /WatermarkCamera/editTeamConfig?team_id= {require_use_watermark and/or require_complete_field: "1"|"0"}
    // → msg "修改成功". Errors: 您没有管理权限 / 请选择要修改的设置.
    Object editTeamConfig(Request req) {
        Store.Member m = req.manager("您没有管理权限");
        String use = req.param("require_use_watermark").trim();
        String complete = req.param("require_complete_field").trim();
        if (use.isEmpty() && complete.isEmpty()) {
            throw req.fail("请选择要修改的设置");
        }
        Config c = config(req.store, m.teamId);
        if (!use.isEmpty()) {
            c.requireUseWatermark = "1".equals(use);
        }
        if (!complete.isEmpty()) {
            c.requireCompleteField = "1".equals(complete);
        }
        return Reply.msg("修改成功");
    }

    // POST /WatermarkCamera/delTemplate?team_id= {id} → msg "删除成功". Errors: 您没有管理权限 / 模板不存在 / 默认水印不能修改.
    Object delTemplate(Request req) {
        Store.Member m = req.manager("您没有管理权限");
        Template t = editable(req, m);
        req.store.watermarkTemplates.remove(t.id);
        return Reply.msg("删除成功");
    }

    // POST /WatermarkCamera/queryTemplate?team_id= {id} → WaterTemplateDetail{id, team_id, title, icon_url, cover_img,
    // construction_unit, implementation_unit, size_height, size_width, is_default, created_at, updated_at,
    // limit_location (JSON text of [{address, lat, lng, radius}]), limit_user (JSON text of [user ids]),
    // project {id, team_id, title, created_by_uid, created_by_nickname, created_at, updated_at} or absent,
    // project_id, project_name}. Errors: 模板不存在.
    Object queryTemplate(Request req) {
        Store.Member m = req.member();
        Template t = template(req, m);
        Store.Project p = req.store.projects.get(t.projectId);
        Map<String, Object> project = null;
        if (p != null) {
            project = Json.obj("id", p.id, "team_id", p.teamId, "title", p.title, "created_by_uid", p.creatorUserId,
                    "created_by_nickname", req.store.nameOf(p.teamId, p.creatorUserId),
                    "created_at", Store.datetime(p.createdAt), "updated_at", Store.datetime(p.createdAt));
        }
        JsonArray users = new JsonArray();
        t.limitUsers.forEach(users::add);
        return Json.obj("id", t.id, "team_id", t.teamId, "title", t.title, "icon_url", t.iconUrl, "cover_img", t.iconUrl,
                "construction_unit", t.constructionUnit, "implementation_unit", t.implementationUnit,
                "size_height", t.sizeHeight, "size_width", t.sizeWidth, "is_default", t.isDefault ? "1" : "0",
                "created_at", Store.datetime(t.createdAt), "updated_at", Store.datetime(t.updatedAt),
                "limit_location", Json.GSON.toJson(places(t)), "limit_user", users.toString(),
                "project", project, "project_id", t.projectId, "project_name", req.store.projectTitle(t.projectId));
    }

    /** Reads the form of addTemplate/editTemplate into t, once all of it is valid. Errors: 请输入模板名称 / 请选择项目 /
     *  项目不存在 / 请输入总包单位 / 请输入施工单位. */
    private static void fill(Request req, Store.Member m, Template t) {
        String title = req.require("title", "请输入模板名称");
        String projectId = req.require("project_id", "请选择项目");
        Store.Project p = req.store.projects.get(projectId);
        if (p == null || !p.teamId.equals(m.teamId)) {
            throw req.fail("项目不存在");
        }
        String constructionUnit = req.require("construction_unit", "请输入总包单位");
        String implementationUnit = req.require("implementation_unit", "请输入施工单位");
        t.title = title;
        t.projectId = projectId;
        t.constructionUnit = constructionUnit;
        t.implementationUnit = implementationUnit;
        t.iconUrl = clean(req.param("icon_url"));
        t.sizeWidth = given(req.param("size_width"));
        t.sizeHeight = given(req.param("size_height"));
        t.updatedAt = req.store.now();
    }

    // POST /WatermarkCamera/addTemplate?team_id= {title, icon_url, project_id, construction_unit, implementation_unit,
    // size_height, size_width, ssf} → [] with msg "发布成功"; usable by all members anywhere until limited.
    // Errors: 您没有添加权限 and those of fill.
    Object addTemplate(Request req) {
        Store.Member m = req.manager("您没有添加权限");
        templatesOf(req.store, m.teamId);
        Template t = new Template();
        fill(req, m, t);
        t.id = req.store.newId("watermarkTemplate");
        t.teamId = m.teamId;
        t.creatorUserId = m.userId;
        t.createdAt = t.updatedAt;
        req.store.watermarkTemplates.put(t.id, t);
        return Reply.ok("发布成功", new ArrayList<>());
    }

    // POST /WatermarkCamera/editTemplate?team_id= {id, and the fields of addTemplate} → [] with msg "修改成功"; its limits
    // stay. Errors: 您没有管理权限 / 模板不存在 / 默认水印不能修改 and those of fill.
    Object editTemplate(Request req) {
        Store.Member m = req.manager("您没有管理权限");
        fill(req, m, editable(req, m));
        return Reply.ok("修改成功", new ArrayList<>());
    }
}
