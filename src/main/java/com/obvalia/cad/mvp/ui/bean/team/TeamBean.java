/*
 * A feed post whose public fields are read and written directly; only like_list also has a getter.
 * The nested types model the post's media (each with an optional watermark), its comments and its
 * likes. Each like wraps a UserBean whose nickname can be read only through its getter.
 */
package com.obvalia.cad.mvp.ui.bean.team;

import java.util.List;

// One team feed post of /Posts/list.
public class TeamBean {
    public String id;
    public String nickname;
    public String avatar;
    public String created_at;
    public String like_cnt;
    public boolean can_delete;
    public List<MediaListBean> media_list;
    public List<CommentListBean> comment_list;
    public List<LikeBean> like_list;

    public List<LikeBean> getLike_list() {
        return like_list;
    }

    public static class MediaListBean {
        public String type;
        public String url;
        public String preview_url;
        public String address;
        public WatermarkBean watermark;
        /**
         * A plain field that defaults to false. Nothing in this class sets it, so any selection
         * state is set by the code using the item.
         */
        public boolean isSelected;
    }

    public static class WatermarkBean {
        public String address;
    }

    public static class CommentListBean {
        public String avatar;
        public String nickname;
        public String created_at;
        public String content;
        /**
         * Typed as List<Object>, so its elements have no fixed shape here.
         */
        public List<Object> mention_user_list;
    }

    public static class LikeBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }
    }

    public static class UserBean {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
