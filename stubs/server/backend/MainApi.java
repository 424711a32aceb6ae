// Stands in for the app's PHP backend (stubs/server): what the main screen asks for. The to-dos behind the
// workbench badge (/Affairs/getMyApplyMsg; other areas add Todo entries to store.todos for the member who must
// act, e.g. an approver) and the members' location track (/NeedLogin/upLocation, kept in store.positions).
package backend;

import java.util.ArrayList;
import java.util.List;

public class MainApi implements Routes.Area {

    /** Something waiting for a member of a team (e.g. an approval); done ones no longer count. */
    public static class Todo {
        public String id;
        public String teamId;
        /** Per-team user id of the member who must act. */
        public String userId;
        public String type = "";
        public String title = "";
        public String content = "";
        public long createdAt;
        public boolean done;
    }

    /** A position reported by a member. */
    public static class Position {
        public String teamId;
        public String userId;
        public String lat;
        public String lng;
        public String address;
        public long at;
    }

    @Override
    public void register(Routes r) {
        r.add("/Affairs/getMyApplyMsg", this::applyMsg);
        r.add("/NeedLogin/upLocation", this::upLocation);
    }

    // POST /Affairs/getMyApplyMsg → [{id, type, title, content, create_time}]: the user's open to-dos in the current
    // team, newest first; [] without a team. Errors: 请先登录 / 401.
    Object applyMsg(Request req) {
        Store.Account a = req.user();
        Store.Team t = req.team();
        Store.Member m = t == null ? null : t.memberOf(a.id);
        List<Object> out = new ArrayList<>();
        if (m == null) {
            return out;
        }
        for (Todo d : req.store.todos) {
            if (!d.done && d.teamId.equals(t.id) && d.userId.equals(m.userId)) {
                out.add(0, Json.obj("id", d.id, "type", d.type, "title", d.title, "content", d.content,
                        "create_time", Store.datetime(d.createdAt)));
            }
        }
        return out;
    }

    // POST /NeedLogin/upLocation {lat, lng, address} → msg "上传成功"; the position joins the member's track.
    // Errors: 请先登录 / 请先创建或加入团队 / 您不是该团队成员 / 位置信息不完整.
    Object upLocation(Request req) {
        Store.Member m = req.member();
        Position p = new Position();
        p.teamId = m.teamId;
        p.userId = m.userId;
        p.lat = req.require("lat", "位置信息不完整");
        p.lng = req.require("lng", "位置信息不完整");
        p.address = req.param("address").trim();
        p.at = req.store.now();
        req.store.positions.add(p);
        return Reply.msg("上传成功");
    }
}
