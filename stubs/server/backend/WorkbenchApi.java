// Stands in for the app's PHP backend (stubs/server): the workbench tab's data, the team's notices (published by
// the founder and admins for everyone or chosen readers, read by the marquee; store.notices) and the banner image
// (store.financeImages, by team id).
package backend;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchApi implements Routes.Area {

    /** A team notice. */
    public static class Notice {
        public String id;
        public String teamId;
        public String title;
        public String content;
        /** Pinned notices come first. */
        public boolean top;
        public String creatorUserId;
        public long createdAt;
        /** User ids of the members it is for; empty = everyone. */
        public final List<String> readers = new ArrayList<>();
    }

    @Override
    public void register(Routes r) {
        r.add("/File/getCompanyNoticeList", this::notices);
        r.add("/File/addCompanyNotice", this::addNotice);
        r.add("/Finance/getFinanceImg", this::image);
        r.add("/Finance/setFinanceImg", this::setImage);
    }

    /** AnnounceBean: {id, title, content, time "yyyy-MM-dd HH:mm:ss", top ("1" pinned, "0")}. */
    public static Object announceBean(Notice n) {
        return Json.obj("id", n.id, "title", n.title, "content", n.content, "time", Store.datetime(n.createdAt),
                "top", n.top ? "1" : "0");
    }

    // POST /File/getCompanyNoticeList → [AnnounceBean] of the current team that are for the member (the founder and
    // admins see all): pinned first, then newest first; [] when none. Errors: 请先创建或加入团队 / 您不是该团队成员.
    Object notices(Request req) {
        Store.Member m = req.member();
        List<Notice> mine = new ArrayList<>();
        for (Notice n : req.store.notices) {
            if (n.teamId.equals(m.teamId) && (n.readers.isEmpty() || n.readers.contains(m.userId) || m.iden() <= 2)) {
                mine.add(n);
            }
        }
        mine.sort((a, b) -> a.top != b.top ? (a.top ? -1 : 1) : Long.compare(b.createdAt, a.createdAt));
        List<Object> out = new ArrayList<>();
        for (Notice n : mine) {
            out.add(announceBean(n));
        }
        return out;
    }

    // POST /File/addCompanyNotice {title, ready_user (user ids, comma-separated; "" everyone), content} → msg "发布成功";
    // founder/admins. Errors: 暂未分配权限 / 请输入公告标题 / 请输入公告内容 / 阅读人不在团队中.
    Object addNotice(Request req) {
        Store.Member m = req.manager();
        Notice n = new Notice();
        n.title = req.require("title", "请输入公告标题");
        n.content = req.require("content", "请输入公告内容");
        for (String id : Request.csv(req.param("ready_user"))) {
            if (!req.store.teams.get(m.teamId).members.containsKey(id)) {
                throw req.fail("阅读人不在团队中");
            }
            n.readers.add(id);
        }
        n.id = req.store.newId("notice");
        n.teamId = m.teamId;
        n.creatorUserId = m.userId;
        n.createdAt = req.store.now();
        req.store.notices.add(n);
        return Reply.msg("发布成功");
    }

    // POST /Finance/getFinanceImg → BgBean {picture}: the team's banner image URL, "" while none is set.
    Object image(Request req) {
        Store.Member m = req.member();
        String picture = req.store.financeImages.get(m.teamId);
        return Json.obj("picture", picture == null ? "" : picture);
    }

    // POST /Finance/setFinanceImg {picture} → msg "设置成功"; founder/admin only. Errors: 暂未分配权限 / 请选择图片.
    Object setImage(Request req) {
        Store.Member m = req.manager();
        req.store.financeImages.put(m.teamId, req.require("picture", "请选择图片"));
        return Reply.msg("设置成功");
    }
}
