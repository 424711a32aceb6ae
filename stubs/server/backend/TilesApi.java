// Stands in for the app's PHP backend (stubs/server): what the smaller workbench tiles call. The team's cloud
// disk (云盘, a paid tile: getAuthPass free=2 type=1) takes local files uploaded from the local-files page and lists them
// (store.cloudFiles); the video devices (视频监控, founder/admins; store.videoDevices, no video platform behind
// them, so they hold no recordings); the team notices (store.notices, see WorkbenchApi): pin and delete.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class TilesApi implements Routes.Area {

    /** Room of a team's cloud disk, in bytes. */
    public static final long CLOUD_CAPACITY = 10L * 1024 * 1024 * 1024;

    /** A file in a team's cloud disk. */
    public static class CloudFile {
        public String id;
        public String teamId;
        public String folderId = "0";
        public String name;
        public String url;
        public long size;
        public String type = "";
        public String uploaderUserId;
        public long createdAt;
    }

    /** A video device of a team. */
    public static class VideoDevice {
        public String id;
        public String teamId;
        /** Device serial number. */
        public String sno;
        public String name = "";
        /** Where it is installed. */
        public String area = "";
        public String projectId = "";
        /** Verification code given when it was added. */
        public String code = "";
        /** "1" running, "0" paused; "1" recording, "0" not (VideoApi). */
        public String open = "1";
        public String record = "0";
    }

    @Override
    public void register(Routes r) {
        r.add("/File/judgeBathCapacity", this::capacity);
        r.add("/File/creatBatchFile", this::addFiles);
        r.add("/File/folderList", this::files);
        r.add("/VideoManage/getHkToken", this::token);
        r.add("/VideoManage/lookVideoList", this::devices);
        r.add("/VideoManage/monitorRecordPlayUrl", this::replay);
        r.add("/File/setCompanyNotice", this::pin);
        r.add("/File/delCompanyNotice", this::deleteNotice);
    }

    private static long used(Store store, String teamId) {
        long n = 0;
        for (CloudFile f : store.cloudFiles) {
            if (f.teamId.equals(teamId)) {
                n += f.size;
            }
        }
        return n;
    }

    /** The folder_id param: "0" (the root) when absent. */
    private static String folder(Request req) {
        return req.param("folder_id").trim().isEmpty() ? "0" : req.param("folder_id").trim();
    }

    // POST /File/judgeBathCapacity {size (bytes, total), num} → msg "空间充足" while the files fit the disk's room.
    // Errors: 请选择文件 / 云盘空间不足 / 会员.
    Object capacity(Request req) {
        Store.Member m = WorkerApi.paidMember(req);
        long size = Math.max(0, parseLong(req.param("size")));
        if (req.intParam("num", 1) <= 0) {
            throw req.fail("请选择文件");
        }
        if (used(req.store, m.teamId) + size > CLOUD_CAPACITY) {
            throw req.fail("云盘空间不足");
        }
        return Reply.msg("空间充足");
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // POST /File/creatBatchFile {folder_id ("0" root), list (JSON [{name, url, size, type}])} → msg "上传成功"; the
    // files join the team's cloud disk. Errors: 请选择文件 / 文件上传失败 (a file without URL) / 云盘空间不足 / 会员.
    Object addFiles(Request req) {
        Store.Member m = WorkerApi.paidMember(req);
        JsonArray list = Json.array(req.param("list"));
        if (list.isEmpty()) {
            throw req.fail("请选择文件");
        }
        List<CloudFile> files = new ArrayList<>();
        long size = 0;
        for (JsonElement e : list) {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            CloudFile f = new CloudFile();
            f.teamId = m.teamId;
            f.folderId = folder(req);
            f.name = o.has("name") ? o.get("name").getAsString() : "";
            f.url = o.has("url") ? o.get("url").getAsString() : "";
            f.size = o.has("size") ? parseLong(o.get("size").getAsString()) : 0;
            f.type = o.has("type") ? o.get("type").getAsString() : "";
            f.uploaderUserId = m.userId;
            f.createdAt = req.store.now();
            if (f.url.isEmpty() || f.name.isEmpty()) {
                throw req.fail("文件上传失败");
            }
            size += f.size;
            files.add(f);
        }
        if (used(req.store, m.teamId) + size > CLOUD_CAPACITY) {
            throw req.fail("云盘空间不足");
        }
        for (CloudFile f : files) {
            f.id = req.store.newId("cloudFile");
            req.store.cloudFiles.add(f);
        }
        return Reply.msg("上传成功");
    }

    // POST /File/folderList {folder_id ("0" root)} → [FileItem {id, name, path (its URL), size (bytes), type}]: the
    // files of that folder of the team's cloud disk, oldest first. Error: 会员.
    Object files(Request req) {
        Store.Member m = WorkerApi.paidMember(req);
        String folder = folder(req);
        List<Object> out = new ArrayList<>();
        for (CloudFile f : req.store.cloudFiles) {
            if (f.teamId.equals(m.teamId) && f.folderId.equals(folder)) {
                out.add(Json.obj("id", f.id, "name", f.name, "path", f.url, "size", f.size, "type", f.type));
            }
        }
        return out;
    }

    // POST /VideoManage/getHkToken → AccessTokenBean {accessToken, expireTime (ms)}: a token for the video platform,
    // valid for a day (founder/admins). Error: 暂未分配权限.
    Object token(Request req) {
        req.manager();
        return Json.obj("accessToken", req.store.randomToken(), "expireTime", req.store.now() + 86_400_000L);
    }

    // POST /VideoManage/lookVideoList → DeviceListBean {list: [DeviceBean {itemType 1, id, deviceSerial, area,
    // name}]} of the team (founder/admins). Error: 暂未分配权限.
    Object devices(Request req) {
        Store.Member m = req.manager();
        List<Object> list = new ArrayList<>();
        for (VideoDevice d : req.store.videoDevices.values()) {
            if (d.teamId.equals(m.teamId)) {
                list.add(Json.obj("itemType", 1, "id", d.id, "deviceSerial", d.sno, "area", d.area, "name", d.name));
            }
        }
        return Json.obj("list", list);
    }

    // POST /VideoManage/monitorRecordPlayUrl {sno} → ReplayBean {playUrl}: "" as no recording is kept here.
    // Errors: 暂未分配权限 / 设备不存在.
    Object replay(Request req) {
        VideoApi.device(req, req.manager());
        return Json.obj("playUrl", "");
    }

    private static WorkbenchApi.Notice notice(Request req, Store.Member m) {
        String id = req.param("id").trim();
        for (WorkbenchApi.Notice n : req.store.notices) {
            if (n.id.equals(id) && n.teamId.equals(m.teamId)) {
                return n;
            }
        }
        throw req.fail("公告不存在");
    }

    // POST /File/setCompanyNotice {id} → msg "置顶成功" / "已取消置顶": pins the notice, or unpins a pinned one
    // (founder/admins). Errors: 暂未分配权限 / 公告不存在.
    Object pin(Request req) {
        WorkbenchApi.Notice n = notice(req, req.manager());
        n.top = !n.top;
        return Reply.msg(n.top ? "置顶成功" : "已取消置顶");
    }

    // POST /File/delCompanyNotice {id} → msg "删除成功" (founder/admins). Errors: 暂未分配权限 / 公告不存在.
    Object deleteNotice(Request req) {
        WorkbenchApi.Notice n = notice(req, req.manager());
        req.store.notices.remove(n);
        return Reply.msg("删除成功");
    }
}
