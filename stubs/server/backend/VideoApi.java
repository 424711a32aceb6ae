// Stands in for the app's PHP backend (stubs/server): managing the team's video devices (视频监控, founder/admins;
// store.videoDevices, listed by TilesApi's lookVideoList): adding one by its serial and verification code, its
// detail, renaming or moving it, pausing it, its recording switch, formatting its storage and deleting it. No video
// platform stands behind them, so a device holds no recordings and formatting leaves nothing to clear.
package backend;

public class VideoApi implements Routes.Area {

    @Override
    public void register(Routes r) {
        r.add("/VideoManage/addVideoInfo", this::add);
        r.add("/VideoManage/lookVideoInfo", this::detail);
        r.add("/VideoManage/modifyVideo", this::modify);
        r.add("/VideoManage/openVideoInfo", this::open);
        r.add("/VideoManage/setVideoWork", this::record);
        r.add("/VideoManage/formatVideo", req -> {
            device(req, req.manager());
            return Reply.msg("格式化成功");
        });
        r.add("/VideoManage/delVideoInfo", this::delete);
    }

    /** The team's device of param sno. Errors: 设备不存在. */
    static TilesApi.VideoDevice device(Request req, Store.Member m) {
        String sno = req.param("sno").trim();
        for (TilesApi.VideoDevice d : req.store.videoDevices.values()) {
            if (d.teamId.equals(m.teamId) && d.sno.equals(sno)) {
                return d;
            }
        }
        throw req.fail("设备不存在");
    }

    // POST /VideoManage/addVideoInfo {sno, scode, project_id, sarea} → the new device's id, msg "添加成功". A device
    // belongs to one team. Errors: 暂未分配权限 / 请输入设备序列号 / 请输入设备验证码 / 请选择项目 / 设备已添加.
    Object add(Request req) {
        Store.Member m = req.manager();
        TilesApi.VideoDevice d = new TilesApi.VideoDevice();
        d.sno = req.require("sno", "请输入设备序列号");
        d.code = req.require("scode", "请输入设备验证码");
        d.projectId = req.project(m, "请选择项目");
        for (TilesApi.VideoDevice other : req.store.videoDevices.values()) {
            if (other.sno.equals(d.sno)) {
                throw req.fail("设备已添加");
            }
        }
        d.id = req.store.newId("videoDevice");
        d.teamId = m.teamId;
        d.area = req.param("sarea").trim();
        req.store.videoDevices.put(d.id, d);
        return Reply.ok("添加成功", d.id);
    }

    // POST /VideoManage/lookVideoInfo {sno} → DeviceDetailBean {id, sno, vname, sarea, project_id, project_name,
    // openstatus ("1" running), enable ("1" recording)}. Errors: 暂未分配权限 / 设备不存在.
    Object detail(Request req) {
        TilesApi.VideoDevice d = device(req, req.manager());
        return Json.obj("id", d.id, "sno", d.sno, "vname", d.name, "sarea", d.area, "project_id", d.projectId,
                "project_name", req.store.projectTitle(d.projectId), "openstatus", d.open, "enable", d.record);
    }

    // POST /VideoManage/modifyVideo {sno, project_id, vname, sarea} → msg "修改成功". Errors: 暂未分配权限 / 设备不存在 /
    // 请输入设备名称 / 请选择项目.
    Object modify(Request req) {
        Store.Member m = req.manager();
        TilesApi.VideoDevice d = device(req, m);
        String name = req.require("vname", "请输入设备名称");
        d.projectId = req.project(m, "请选择项目");
        d.name = name;
        d.area = req.param("sarea").trim();
        return Reply.msg("修改成功");
    }

    // POST /VideoManage/openVideoInfo {id, openstatus "1" start | "0" pause} → msg "设置成功". Errors: 暂未分配权限 /
    // 设备不存在 / 参数错误.
    Object open(Request req) {
        Store.Member m = req.manager();
        TilesApi.VideoDevice d = req.store.videoDevices.get(req.param("id").trim());
        if (d == null || !d.teamId.equals(m.teamId)) {
            throw req.fail("设备不存在");
        }
        d.open = onOff(req, "openstatus");
        return Reply.msg("设置成功");
    }

    // POST /VideoManage/setVideoWork {sno, enable "1" record | "0" stop} → msg "设置成功". Errors: 暂未分配权限 /
    // 设备不存在 / 参数错误.
    Object record(Request req) {
        TilesApi.VideoDevice d = device(req, req.manager());
        d.record = onOff(req, "enable");
        return Reply.msg("设置成功");
    }

    private static String onOff(Request req, String name) {
        String v = req.param(name).trim();
        if (!v.equals("1") && !v.equals("0")) {
            throw req.fail("参数错误");
        }
        return v;
    }

    // POST /VideoManage/delVideoInfo {sno} → msg "删除成功". Errors: 暂未分配权限 / 设备不存在.
    Object delete(Request req) {
        TilesApi.VideoDevice d = device(req, req.manager());
        req.store.videoDevices.remove(d.id);
        return Reply.msg("删除成功");
    }
}
