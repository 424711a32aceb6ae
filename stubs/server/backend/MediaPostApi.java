// Stands in for the app's PHP backend (stubs/server): posting photos and videos to the team feed (the watermark
// camera's "sync to team" and the feed's gallery upload). Each call makes one post (PostsApi.add) of the
// signed-in member, with one media entry per url; a shot with a watermark belongs to its template's project.
package backend;

public class MediaPostApi implements Routes.Area {

    @Override
    public void register(Routes r) {
        r.add("/WatermarkCamera/postMedia", this::post);
        r.add("/WatermarkCamera/postMediaMulti", this::post);
    }

    // POST /WatermarkCamera/postMedia?team_id= {watermark_id, implementation_area, implementation_content, media_type
    // image|video, media_url, thumb_media_url?, note, address, lat, lng, login_uid, size_height, size_width,
    // preview_url} | /WatermarkCamera/postMediaMulti?team_id= {same, or source=team without a watermark; media_url
    // and preview_url csv} → msg "发布成功"; the post text is the note. Errors: 请先创建或加入团队 / 您不是该团队成员 /
    // 请上传图片或视频.
    Object post(Request req) {
        Store.Member m = req.member();
        WatermarkApi.Watermark w = req.store.watermarks.get(req.param("watermark_id").trim());
        WatermarkApi.Template t = w == null || !w.teamId.equals(m.teamId) ? null : req.store.watermarkTemplates.get(w.templateId);
        PostsApi.add(req, m, req.param("note"), t == null ? "" : t.projectId);
        return Reply.msg("发布成功");
    }
}
