/*
 * Drives the team tab under Robolectric against the test server, whose store the tests seed before
 * a screen loads and check after a tap, inside synchronized blocks on server.store. Each test
 * starts from founderWithTeam, then openTeamTab logs in and opens the tab, keeping the fragment in
 * feed for later view lookups. The feed tests seed a post directly into the store before opening
 * the tab and keep it in post, then read its likes and comments from that same object. The member
 * tests open TeamMemberActivity with openMembers and act through the popup that memberPopup
 * returns.
 */
package com.obvalia.cad.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.ui.activity.team.TeamMemberActivity;
import com.obvalia.cad.mvp.ui.fragment.team.TeamFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.PostsApi;
import backend.Store;

/** The team tab (J13-J15): the founder of 测试团队, logged in, on MainActivity's team tab. */
public class TeamTest extends AppTestBase {

    /**
     * Mobile of a second account, registered only in the tests that need one, as the invitee or as
     * the owner of the team to join.
     */
    private static final String OTHER = "13900000002";

    /**
     * Set by openTeamTab; the tests look up their team-tab views through it.
     */
    private TeamFragment feed;
    /**
     * Set by openFeedWithPost and also stored in server.store.posts, so the assertions on its
     * likes and comments read what the server recorded.
     */
    private PostsApi.Post post;

    @Before
    public void setUpTeam() throws Exception {
        founderWithTeam();
    }

    /**
     * Login must come before the tab opens; the returned fragment is also saved in feed.
     */
    private TeamFragment openTeamTab() throws Exception {
        login();
        return feed = tab(R.id.main_tab_team, "team");
    }

    /** A photo post of the founder (as postMediaMulti makes it), then the feed shown; returns its row. */
    private View openFeedWithPost() throws Exception {
        // The store is changed under its own monitor, as every other store read and write in these
        // tests is.
        synchronized (server.store) {
            post = new PostsApi.Post();
            post.id = server.store.newId("post");
            post.teamId = team.id;
            // The author is the logged-in founder, so the founder's own like and mention end up on
            // this post.
            post.userId = member(MOBILE).userId;
            post.createdAt = server.store.now();
            PostsApi.Media media = new PostsApi.Media();
            media.type = "image";
            // Built from server.baseUrl(), so the image URL points at the test server.
            media.url = server.baseUrl() + "/uploads/20240101/1.png";
            // This address is the text that the await below waits for as proof that the row is
            // rendered.
            media.address = "上海市浦东新区世纪大道";
            post.media.add(media);
            server.store.posts.put(post.id, post);
        }
        // The post is seeded before the tab opens, so the first feed load already contains it.
        openTeamTab();
        RecyclerView list = feed.getView().findViewById(R.id.fg_team_recycler);
        await("post shown", () -> texts(list).contains("上海市浦东新区世纪大道"));
        // The seeded post is the only one, so it is the row at adapter position 0.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void likeAndCommentWithMentionShowInTheFeed() throws Exception {
        View row = openFeedWithPost();
        tap(row.findViewById(R.id.linearDianzan));
        awaitToast("点赞成功");

        // @ picks a member on TeamMemberActivity, which returns their id and name.
        tap(row.findViewById(R.id.tvTiXing));
        TeamMemberActivity picker = next(main, TeamMemberActivity.class);
        await("members listed", () -> row(picker.getWindow().getDecorView(), "测试用户") != null);
        tap(row(picker.getWindow().getDecorView(), "测试用户"));
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        // Robolectric does not deliver activity results by itself: the picker's result intent is
        // handed back to main as the answer to the intent main started for a result, so the pick
        // reaches the comment box.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);

        EditText comment = feed.getView().findViewById(R.id.etComment);
        // The pick fills the box with the mention and a trailing space; the text appended next
        // follows it.
        assertEquals("@测试用户 ", comment.getText().toString());
        comment.append("注意安全");
        tap(feed.getView().findViewById(R.id.tvSendComment));

        RecyclerView list = feed.getView().findViewById(R.id.fg_team_recycler);
        await("comment shown", () -> texts(list).contains("@测试用户 注意安全"));
        // The view holder is looked up again, since the list has been reloaded after the comment.
        TextView likers = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvUserLike);
        assertEquals("测试用户", likers.getText().toString());
        synchronized (server.store) {
            // 测试用户 is the founder, so both the like and the mention resolve to the founder's
            // userId.
            assertEquals(member(MOBILE).userId, post.likes.get(0));
            assertEquals(member(MOBILE).userId, post.comments.get(0).mentions.get(0));
        }
    }

    @Test
    public void emptyCommentIsRefused() throws Exception {
        View row = openFeedWithPost();
        // This opens the comment editor with nothing typed, so the send below has empty text.
        tap(row.findViewById(R.id.tvComment));
        tap(feed.getView().findViewById(R.id.tvSendComment));
        awaitToast("请输入内容");
        // After the refusal the editor stays open for the text to be entered.
        assertEquals(View.VISIBLE, feed.getView().findViewById(R.id.clCommentEdit).getVisibility());
        synchronized (server.store) {
            assertTrue(post.comments.isEmpty());
        }
    }

    @Test
    public void createdTeamBecomesCurrentThenSwitchBack() throws Exception {
        openTeamTab();
        tap(feed.getView().findViewById(R.id.fg_team_create));
        // The latest dialog is the create dialog that the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dr_name)).setText("新建的团队");
        tap(dialog.findViewById(R.id.dr_sure));
        awaitToast("创建成功");

        String created;
        synchronized (server.store) {
            // The new team is found by name; its id must be current both on the server account and
            // in Constant.EnterpriseId on the client.
            created = server.store.teamByName("新建的团队").id;
            assertEquals(created, server.store.accountByMobile(MOBILE).currentTeamId);
        }
        assertEquals(created, Constant.EnterpriseId);
        assertEquals("新建的团队", ((TextView) feed.getView().findViewById(R.id.fg_team_name)).getText().toString());
        // Back to the workbench tab.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("workbench").isHidden());

        // 加入团队 then shows its own dialog, and the name typed there asks to join.
        registerAccount(OTHER, PWD);
        // A team owned by OTHER, so the name typed in the join dialog matches an existing team.
        createTeamInStore(OTHER, "邻居团队");
        // The tab is reopened, since creating the team has left the workbench tab showing.
        tab(R.id.main_tab_team, "team");
        tap(feed.getView().findViewById(R.id.fg_team_join));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("加入团队", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        ((TextView) dialog.findViewById(R.id.dr_name)).setText("邻居团队");
        tap(dialog.findViewById(R.id.dr_sure));
        awaitToast("申请加入成功");
        synchronized (server.store) {
            // Three teams: the setup team, 新建的团队 and 邻居团队; joining added no team of its own.
            assertEquals(3, server.store.teams.size());
            // The join takes effect at once: the founder is listed in 邻居团队 with the role member.
            assertEquals("member", server.store.teamByName("邻居团队").memberOf(server.store.accountByMobile(MOBILE).id).role);
        }

        // The team name opens the switcher; picking 测试团队 makes it current again.
        tab(R.id.main_tab_team, "team");
        tap(feed.getView().findViewById(R.id.fg_team_name));
        // The switcher is the dialog fragment shown by main under this class name.
        View switcher = dialog(main, "EnterpriseTeamDialogFragment");
        await("teams listed", () -> row(switcher, "测试团队") != null);
        tap(row(switcher, "测试团队"));
        // Switching is asynchronous, so the test waits until the client's current team id equals
        // the setup team's id.
        await("switched", () -> team.id.equals(Constant.EnterpriseId));
        await("title", () -> "测试团队".contentEquals(((TextView) feed.getView().findViewById(R.id.fg_team_name)).getText()));
        synchronized (server.store) {
            assertEquals(team.id, server.store.accountByMobile(MOBILE).currentTeamId);
        }
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone's height: under the groups the default 470dp shows only the founder's row
    public void invitedMemberIsListedAndMadeAdmin() throws Exception {
        registerAccount(OTHER, PWD);
        synchronized (server.store) {
            // The username is set so that the invited member's row can be found by this name.
            server.store.accountByMobile(OTHER).username = "李四";
        }
        openTeamTab();
        TeamMemberActivity members = openMembers();
        View screen = members.getWindow().getDecorView();
        // The count text shows one person, the founder, before the invite.
        await("founder listed", () -> texts(screen).contains("共1人"));

        tap(members.findViewById(R.id.tm_invite));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dr_name)).setText(OTHER);
        tap(dialog.findViewById(R.id.dr_sure));
        awaitToast("邀请成功");
        // Both the count and the new row are awaited, since the list is refreshed after the
        // invite.
        await("member listed", () -> texts(screen).contains("共2人") && row(screen, "李四") != null);

        // The row's edit area opens the popup; its first action makes the member an admin.
        TextView promote = memberPopup(screen, "李四").findViewById(R.id.tvSuperAdmin);
        assertEquals("升级超级管理员", promote.getText().toString());
        tap(promote);

        await("role shown", () -> row(screen, "李四") != null && "超级管理员".contentEquals(
                ((TextView) row(screen, "李四").findViewById(R.id.item_fc_role)).getText()));
        synchronized (server.store) {
            // The promotion is also checked in the store, not only in the row's label.
            assertEquals("admin", member(OTHER).role);
        }
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void adminIsOfferedOnlyTheActionsItMayTake() throws Exception {
        // OTHER is made a team member named 李四; its userId is used to check the deletion in the
        // store.
        Store.Member other = financeMember(OTHER, "李四");
        openTeamTab();
        // The founder is demoted after login and before the member screen opens, so the member
        // screen and its popup see an admin.
        synchronized (server.store) {
            member(MOBILE).role = "admin";
        }
        TeamMemberActivity members = openMembers();
        View screen = members.getWindow().getDecorView();
        await("member listed", () -> row(screen, "李四") != null);

        // Only the founder may make admins; an admin may still delete and set what a member sees.
        View popup = memberPopup(screen, "李四");
        // For an admin the promote action is GONE rather than merely disabled.
        assertEquals(View.GONE, popup.findViewById(R.id.tvSuperAdmin).getVisibility());
        View delete = popup.findViewById(R.id.tvDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        tap(delete);
        // The deletion takes effect only after it is confirmed in TipDialogFragment.
        tap(dialog(members, "TipDialogFragment").findViewById(R.id.dt_sure));
        await("member removed", () -> row(screen, "李四") == null);
        synchronized (server.store) {
            // The member is gone from the team's members in the store, not just from the list.
            assertFalse(team.members.containsKey(other.userId));
        }
    }

    /** Opens the member list from the team tab. */
    private TeamMemberActivity openMembers() {
        tap(feed.getView().findViewById(R.id.fg_team_member));
        return next(main, TeamMemberActivity.class);
    }

    /** Taps the member row's edit area and returns the content of the popup it opens. */
    private View memberPopup(View screen, String name) {
        // The popup can open after the row's tap is handled, so the test waits until Robolectric's
        // latest popup window exists and is showing before taking its content.
        tap(row(screen, name).findViewById(R.id.item_fc_ll));
        await("popup", () -> shadowOf(application).getLatestPopupWindow() != null
                && shadowOf(application).getLatestPopupWindow().isShowing());
        return shadowOf(application).getLatestPopupWindow().getContentView();
    }
}
