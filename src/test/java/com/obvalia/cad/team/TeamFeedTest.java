package com.obvalia.cad.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.activity.team.TeamMemberActivity;
import com.obvalia.cad.mvp.ui.fragment.team.TeamFragment;

import org.junit.Test;

import backend.PostsApi;

/** J13: the team feed — a post, its like and its comment with an @-mention. */
public class TeamFeedTest extends TeamTestBase {

    private TeamFragment feed;
    private PostsApi.Post post;

    /** A photo post of the founder (as postMediaMulti makes it), then the feed shown. */
    private View openFeedWithPost() throws Exception {
        founderWithTeam();
        synchronized (server.store) {
            post = new PostsApi.Post();
            post.id = server.store.newId("post");
            post.teamId = team.id;
            post.userId = founder().userId;
            post.createdAt = server.store.now();
            PostsApi.Media media = new PostsApi.Media();
            media.type = "image";
            media.url = server.baseUrl() + "/uploads/20240101/1.png";
            media.address = "上海市浦东新区世纪大道";
            post.media.add(media);
            server.store.posts.put(post.id, post);
        }
        feed = openTeamTab();
        RecyclerView list = feed.getView().findViewById(R.id.fg_team_recycler);
        await("post shown", () -> texts(list).contains("上海市浦东新区世纪大道"));
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void likeAndCommentWithMentionShowInTheFeed() throws Exception {
        View row = openFeedWithPost();
        row.findViewById(R.id.linearDianzan).performClick();
        await("liked", () -> "点赞成功".equals(toastText()));

        // @ picks a member on TeamMemberActivity, which returns their id and name.
        allowClick();
        row.findViewById(R.id.tvTiXing).performClick();
        TeamMemberActivity picker = next(main, TeamMemberActivity.class);
        await("members listed", () -> withText(picker.getWindow().getDecorView(), "测试用户") != null);
        row(withText(picker.getWindow().getDecorView(), "测试用户")).performClick();
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);

        EditText comment = feed.getView().findViewById(R.id.etComment);
        assertEquals("@测试用户 ", comment.getText().toString());
        comment.append("注意安全");
        feed.getView().findViewById(R.id.tvSendComment).performClick();

        RecyclerView list = feed.getView().findViewById(R.id.fg_team_recycler);
        await("comment shown", () -> texts(list).contains("@测试用户 注意安全"));
        TextView likers = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvUserLike);
        assertEquals("测试用户", likers.getText().toString());
        synchronized (server.store) {
            assertEquals(founder().userId, post.likes.get(0));
            assertEquals(founder().userId, post.comments.get(0).mentions.get(0));
        }
    }

    @Test
    public void emptyCommentIsRefused() throws Exception {
        View row = openFeedWithPost();
        row.findViewById(R.id.tvComment).performClick();
        feed.getView().findViewById(R.id.tvSendComment).performClick();
        await("refused", () -> "请输入内容".equals(toastText()));
        assertEquals(View.VISIBLE, feed.getView().findViewById(R.id.clCommentEdit).getVisibility());
        synchronized (server.store) {
            assertTrue(post.comments.isEmpty());
        }
    }
}
