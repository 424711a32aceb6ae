// Stands in for the app's PHP backend (stubs/server): the team feed (团队动态). Posts with their media, likes and
// comments, kept per team in store.posts; paged by month, filtered by project and poster, and limited by the
// viewer's project_posts_perm (founder and admins see every post).
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PostsApi implements Routes.Area {

    public static class Post {
        public String id;
        public String teamId;
        /** Per-team user id of the poster. */
        public String userId;
        public String projectId = "";
        public String content = "";
        public long createdAt;
        public final List<Media> media = new ArrayList<>();
        /** User ids that liked, in order. */
        public final List<String> likes = new ArrayList<>();
        public final List<Comment> comments = new ArrayList<>();
    }

    public static class Media {
        /** "image" or "video". */
        public String type;
        public String url;
        public String previewUrl = "";
        public String address = "";
    }

    public static class Comment {
        public String userId;
        public String content;
        public long createdAt;
        public final List<String> mentions = new ArrayList<>();
    }

    @Override
    public void register(Routes r) {
        r.add("/Posts/list", this::list);
        r.add("/Posts/like", this::like);
        r.add("/Posts/comment", this::comment);
        r.add("/Posts/delete", this::delete);
    }

    /**
     * A new post of member m (media_url/preview_url may be csv: one media entry each), first in the feed.
     * For /WatermarkCamera/postMedia and postMediaMulti. Errors: 请上传图片或视频.
     */
    public static Post add(Request req, Store.Member m, String content, String projectId) {
        String[] urls = req.param("media_url").trim().isEmpty() ? new String[0] : req.param("media_url").split(",");
        if (urls.length == 0) {
            throw req.fail("请上传图片或视频");
        }
        String[] previews = req.first("preview_url", "thumb_media_url").split(",");
        Post p = new Post();
        p.id = req.store.newId("post");
        p.teamId = m.teamId;
        p.userId = m.userId;
        p.projectId = projectId == null ? "" : projectId;
        p.content = content == null ? "" : content;
        p.createdAt = req.store.now();
        for (int i = 0; i < urls.length; i++) {
            Media media = new Media();
            media.type = "video".equals(req.param("media_type")) ? "video" : "image";
            media.url = urls[i].trim();
            String preview = i < previews.length ? previews[i].trim() : "";
            // Images come without a preview (or with "null"): the image itself is shown.
            media.previewUrl = preview.isEmpty() || preview.equals("null") ? media.url : preview;
            media.address = req.param("address");
            p.media.add(media);
        }
        req.store.posts.put(p.id, p);
        return p;
    }

    /** TeamBean as viewer sees it: {id, nickname, avatar, content, created_at, like_cnt, can_delete, like_list,
     * comment_list, media_list}. */
    static Map<String, Object> teamBean(Store s, Post p, Store.Member viewer) {
        List<Object> likes = new ArrayList<>();
        for (String uid : p.likes) {
            likes.add(Json.obj("user", Json.obj("user_id", uid, "nickname", s.nameOf(p.teamId, uid))));
        }
        List<Object> comments = new ArrayList<>();
        for (Comment c : p.comments) {
            List<Object> mentions = new ArrayList<>();
            for (String uid : c.mentions) {
                mentions.add(Json.obj("user_id", uid, "nickname", s.nameOf(p.teamId, uid)));
            }
            comments.add(Json.obj("avatar", s.avatarOf(p.teamId, c.userId), "nickname", s.nameOf(p.teamId, c.userId),
                    "created_at", Store.datetime(c.createdAt), "content", c.content, "mention_user_list", mentions));
        }
        List<Object> media = new ArrayList<>();
        for (Media m : p.media) {
            media.add(Json.obj("type", m.type, "url", m.url, "preview_url", m.previewUrl, "address", m.address));
        }
        return Json.obj("id", p.id, "nickname", s.nameOf(p.teamId, p.userId), "avatar", s.avatarOf(p.teamId, p.userId),
                "content", p.content, "created_at", Store.datetime(p.createdAt), "like_cnt", String.valueOf(p.likes.size()),
                "can_delete", p.userId.equals(viewer.userId) || viewer.iden() <= 2,
                "like_list", likes, "comment_list", comments, "media_list", media);
    }

    /** The viewer's post of this id in the viewer's team. Errors: 该动态不存在. */
    private static Post post(Request req, Store.Member viewer) {
        Post p = req.store.posts.get(req.param("id").trim());
        if (p == null || !p.teamId.equals(viewer.teamId)) {
            throw req.fail("该动态不存在");
        }
        return p;
    }

    /** Whether viewer may see p: own posts always; founder/admin or perm "all" every post; "same" the posts of
     * projects the viewer created or posted to. */
    private static boolean visible(Store s, Post p, Store.Member viewer) {
        if (p.userId.equals(viewer.userId) || viewer.iden() <= 2 || "all".equals(viewer.projectPostsPerm)) {
            return true;
        }
        if (!"same".equals(viewer.projectPostsPerm) || p.projectId.isEmpty()) {
            return false;
        }
        Store.Project project = s.projects.get(p.projectId);
        if (project != null && viewer.userId.equals(project.creatorUserId)) {
            return true;
        }
        for (Post mine : s.posts.values()) {
            if (mine.userId.equals(viewer.userId) && mine.projectId.equals(p.projectId)) {
                return true;
            }
        }
        return false;
    }

    // POST /Posts/list?team_id= {page (from 1), rows (10), stat_month yyyyMM, project_id?, uid?, login_uid}
    // → [TeamBean], newest first, the posts of that month the viewer may see ([] past the last page).
    // Errors: 请先创建或加入团队 / 您不是该团队成员.
    Object list(Request req) {
        Store.Member viewer = req.member();
        String month = req.param("stat_month").trim();
        int rows = Math.max(1, req.intParam("rows", 10));
        int from = (Math.max(1, req.intParam("page", 1)) - 1) * rows;
        List<Post> match = new ArrayList<>();
        for (Post p : req.store.posts.values()) {
            if (p.teamId.equals(viewer.teamId)
                    && (month.isEmpty() || month.equals(new SimpleDateFormat("yyyyMM").format(new Date(p.createdAt))))
                    && req.matches("project_id", p.projectId) && req.matches("uid", p.userId)
                    && visible(req.store, p, viewer)) {
                match.add(0, p);
            }
        }
        List<Object> out = new ArrayList<>();
        for (int i = from; i < Math.min(match.size(), from + rows); i++) {
            out.add(teamBean(req.store, match.get(i), viewer));
        }
        return out;
    }

    // POST /Posts/like {id, login_uid} → msg "点赞成功". Errors: 该动态不存在 / 您已经点过赞了.
    Object like(Request req) {
        Store.Member viewer = req.member();
        Post p = post(req, viewer);
        if (p.likes.contains(viewer.userId)) {
            throw req.fail("您已经点过赞了");
        }
        p.likes.add(viewer.userId);
        return Reply.msg("点赞成功");
    }

    // POST /Posts/comment {id, content, login_uid, mention_uid_list? (csv of user ids)} → msg "评论成功".
    // Errors: 该动态不存在 / 请输入评论内容 / 提醒的成员不在团队中.
    Object comment(Request req) {
        Store.Member viewer = req.member();
        Post p = post(req, viewer);
        Comment c = new Comment();
        c.content = req.require("content", "请输入评论内容");
        for (String uid : Request.csv(req.param("mention_uid_list"))) {
            if (!req.store.teams.get(viewer.teamId).members.containsKey(uid)) {
                throw req.fail("提醒的成员不在团队中");
            }
            c.mentions.add(uid);
        }
        c.userId = viewer.userId;
        c.createdAt = req.store.now();
        p.comments.add(c);
        return Reply.msg("评论成功");
    }

    // POST /Posts/delete?team_id= {id, team_id, login_uid} → msg "删除成功"; the poster, the founder or an admin.
    // Errors: 该动态不存在 / 无权限删除该动态.
    Object delete(Request req) {
        Store.Member viewer = req.member();
        Post p = post(req, viewer);
        if (!p.userId.equals(viewer.userId) && viewer.iden() > 2) {
            throw req.fail("无权限删除该动态");
        }
        req.store.posts.remove(p.id);
        return Reply.msg("删除成功");
    }
}
