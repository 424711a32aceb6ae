/*
 * Shows a team's feed of posts for one chosen month as a paged, filterable list, and lets the user
 * like, comment on, mention members in, share, delete and publish photo posts, and also create or
 * join a team. Every feed load goes through the presenter's getFriendCircleList with the shared
 * page, rows, month label, project_id and uid fields. The view callback getFriendCircleList then
 * replaces the adapter data on page 1 or appends it on later pages. Post actions are form requests
 * sent directly with RxHttp, and several of their success paths call onRefresh to reload from page
 * 1. Member picks come back through onActivityResult, told apart by two request codes, while
 * EventBus messages reload the feed or reset the filters after a team change.
 */
package com.obvalia.cad.mvp.ui.fragment.team;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.custom.dialog.CommonDialog;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseFragment;
import com.obvalia.cad.mvp.contract.team.TeamContract;
import com.obvalia.cad.mvp.model.team.TeamModel;
import com.obvalia.cad.mvp.presenter.team.TeamPresenter;
import com.obvalia.cad.mvp.ui.activity.main.CreateTeamActivity;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.mvp.ui.activity.news.VideoPreviewActivity;
import com.obvalia.cad.mvp.ui.activity.team.TeamMemberActivity;
import com.obvalia.cad.mvp.ui.adapter.team.TeamAdapter;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.main.EnterpriseBean;
import com.obvalia.cad.mvp.ui.bean.team.TeamBean;
import com.obvalia.cad.mvp.ui.dialogfragment.main.TeamDialogFragment;
import com.obvalia.cad.mvp.ui.dialogfragment.team.EnterpriseTeamDialogFragment;
import com.obvalia.cad.mvp.ui.dialogfragment.team.TeamShareDialogFragment;
import com.obvalia.cad.mvp.ui.fragment.record.MomentUploadBean;
import com.obvalia.cad.utils.DateUtils;
import com.obvalia.cad.utils.GlideEngine;
import com.obvalia.cad.utils.LogUtils;
import com.obvalia.cad.utils.PictureUtils;
import com.obvalia.cad.utils.RxDownUtils;
import com.obvalia.cad.utils.ShareUtils;
import com.obvalia.cad.utils.SoftInputUtil;
import com.obvalia.cad.utils.SoftKeyBoardListener;
import com.obvalia.cad.utils.ToastUtils;
import com.obvalia.cad.utils.keyboard.AndroidBug5497Workaround;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 团队公告
 */
public class TeamFragment extends BaseFragment<TeamContract.Model, TeamContract.View, TeamContract.Presenter>
        implements TeamContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.fg_team_recycler)
    RecyclerView fgTeamRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Its text is the month filter; every feed request sends this label with each '-' removed.
     */
    @BindView(R.id.fg_team_date)
    AppCompatTextView fgTeamDate;
    @BindView(R.id.fg_team_avatar)
    NiceImageView fgTeamAvatar;
    @BindView(R.id.fg_team_name)
    AppCompatTextView fgTeamName;
    @BindView(R.id.fg_team_nick)
    AppCompatTextView fgTeamNick;
    /**
     * Project filter label; clearScreen and the refreshEnterprise event put back its default text.
     */
    @BindView(R.id.fg_project)
    AppCompatTextView fg_project;
    /**
     * Comment input panel: shown when a comment or mention is started, hidden after sending or on
     * a tap on rootView.
     */
    @BindView(R.id.clCommentEdit)
    View clCommentEdit;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.fg_team_member)
    AppCompatTextView fgTeamMember;

    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.mainView)
    LinearLayout mainView;
    @BindView(R.id.rootView)
    View rootView;


    /**
     * 1-based feed page. Refreshes and filter changes reset it to 1, loadMore increments it, and
     * getFriendCircleList uses it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Page size, sent as a string with every feed request.
     */
    private String rows = "10";
    /**
     * Project filter sent with each feed request: "" after clearScreen, null after a
     * refreshEnterprise event, otherwise the id picked in setProject.
     */
    private String project_id;
    private TeamAdapter teamAdapter;
    private CommonDialog.Builder builder;
    /**
     * Member filter sent with each feed request, set from the REQUESTCODE2 result and reset the
     * same way as project_id.
     */
    private String uid;
    /**
     * Request code for picking a member to mention in a comment.
     */
    private static final int REQUESTCODE = 10001;
    /**
     * Request code for picking a member as the feed filter.
     */
    private static final int REQUESTCODE2 = 10002;
    /**
     * Adapter index of the post that a comment or mention targets; -1 until a post's comment or
     * mention control is tapped, and read by comment().
     */
    private int nowPosition = -1;
    /**
     * Comma-separated user ids mentioned in the pending comment, built in onActivityResult and
     * sent as mention_uid_list.
     */
    private StringBuilder aiTeList = new StringBuilder();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team;
    }

    @Override
    protected void initView() {
        // Both pull-to-refresh and load-more are on; each handler closes its indicator after a
        // fixed 400 ms, whatever the request's outcome.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
                refreshLayout.finishLoadMore(400);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets the page and loads through getCircle, which shows no
                // loading dialog, unlike onRefresh.
                page = 1;
                getCircle();
                refreshLayout.finishRefresh(400);
            }
        });

        teamAdapter = new TeamAdapter();
        teamAdapter.setEmptyView(R.layout.empty_layout2);
        // The RecyclerView gets the adapter only after the empty view is set, so an empty first
        // load already shows empty_layout2.
        initRecycler(fgTeamRecycler, R.color.color_cccccc, 0.5f, false);
        fgTeamRecycler.setAdapter(teamAdapter);
        // Hiding the soft keyboard posts RECORD_COMMENT_END, the counterpart of the RECORD_COMMENT
        // event posted when a comment is started.
        SoftKeyBoardListener.setListener(getLifecycleActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                EventBus.getDefault().post(new MessageEvent("RECORD_COMMENT_END"));
            }
        });

        // Only these child views fire the listener below; the text and icon variants of share,
        // mention and comment (tvX and ivX) lead to the same branches.
        teamAdapter.addChildClickViewIds(R.id.tvShare, R.id.linearDianzan, R.id.tvTiXing, R.id.tvComment, R.id.tvDelete, R.id.ivShare, R.id.ivTiXing, R.id.ivComment);
        teamAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tvShare || view.getId() == R.id.ivShare) {
                    // The dialog receives the post's media list; the share callback then reads the
                    // isSelected flag and type of each item.
                    TeamShareDialogFragment teamShareDialogFragment = new TeamShareDialogFragment(teamAdapter.getData().get(position).media_list);
                    teamShareDialogFragment.show(getParentFragmentManager(), "TeamShareDialogFragment");
                    teamShareDialogFragment.setOnShareListener(new TeamShareDialogFragment.OnShareListener() {
                        @Override
                        public void share(List<TeamBean.MediaListBean> mediaList) {
                            ArrayList<String> stringList = new ArrayList<>();
                            ArrayList<TeamBean.MediaListBean> mediaListBeans = new ArrayList<>();
                            // Splits the selected items: image urls go to stringList and video
                            // entries to mediaListBeans; items of any other type are ignored.
                            for (int i = 0; i < mediaList.size(); i++) {
                                if (mediaList.get(i).isSelected && "image".equals(mediaList.get(i).type)) {
                                    stringList.add(mediaList.get(i).url);
                                }
                                if (mediaList.get(i).isSelected && "video".equals(mediaList.get(i).type)) {
                                    mediaListBeans.add(mediaList.get(i));
                                }
                            }

                            // With nothing selected, or with images and videos mixed, a message is
                            // shown and the method returns before dismiss, so the dialog stays
                            // open.
                            if (stringList.size() == 0 && mediaListBeans.size() == 0) {
                                showMsg("请选择分享的内容");
                                return;
                            }

                            if (stringList.size() > 0 && mediaListBeans.size() > 0) {
                                showMsg("不支持图片、视频同时分享");
                                return;
                            }

                            if (stringList.size() > 0) {
                                // All selected images are passed in one call.
                                ShareUtils.shareImageList(mActivity, stringList);
                            } else {
                                // Each selected video is downloaded on its own and then shared as
                                // a local file; the loading dialog is hidden only in the
                                // download's success callback.
                                for (TeamBean.MediaListBean mediaListBean : mediaListBeans) {
                                    showLoading();
                                    RxDownUtils.downFile(mActivity, mediaListBean.url, new RxDownUtils.DownListener() {
                                        @Override
                                        public void success(String fileName) {
                                            ShareUtils.getInstance().shareLocalFile(mActivity, fileName);
                                            hideLoading();
                                        }
                                    });
                                }
                            }
                            // The dialog is dismissed right after the shares or downloads are
                            // started, without waiting for them.
                            teamShareDialogFragment.dismiss();
                        }
                    });

                } else if (view.getId() == R.id.linearDianzan) {
                    // The like request is sent, and the tapped row's icon is switched to the liked
                    // image at once, without waiting for the response.
                    dianZan(position);
                    ImageView imageView = view.findViewById(R.id.ivDianZan);
                    imageView.setImageResource(R.mipmap.prize);
                } else if (view.getId() == R.id.tvTiXing || view.getId() == R.id.ivTiXing) {
                    // Moving to a different post discards the pending mention ids and text; repeat
                    // taps on the same post keep adding to them.
                    if (nowPosition != position) {
                        aiTeList.delete(0, aiTeList.length());
                        etComment.setText("");
                    }
                    nowPosition = position;
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "@");
                    // The picked member returns through onActivityResult under REQUESTCODE.
                    setIntent(TeamMemberActivity.class, bundle, REQUESTCODE);
                } else if (view.getId() == R.id.tvComment) {
                    nowPosition = position;
                    // Hiding and then showing the keyboard on etComment reopens input for the
                    // newly targeted post.
                    SoftInputUtil.hideSoftInput(etComment);
                    SoftInputUtil.showSoftInput(etComment);
                    clCommentEdit.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new MessageEvent("RECORD_COMMENT"));
                } else if (view.getId() == R.id.tvDelete) {
                    // On confirmation the post at this position is deleted through
                    // delete(position).
                    tip("确定删除吗？", 11, new OnClickListener<Integer>() {
                        @Override
                        public void onclick(Integer integer) {
                            delete(position);
                        }
                    });
                }
            }
        });

        // The preview receives only image urls. The start index is the position, among those
        // urls, of the last image whose url equals the tapped item's url.
        teamAdapter.setOnImageAdapterClickListener((adapterPosition, pos) -> {
            List<TeamBean.MediaListBean> mediaList = teamAdapter.getData().get(adapterPosition).media_list;
            if ("image".equals(mediaList.get(pos).type)) {
                ArrayList<String> urls = new ArrayList<>();
                int click = 0;
                for (int i = 0; i < mediaList.size(); i++) {
                    if ("image".equals(mediaList.get(i).type)) {
                        urls.add(mediaList.get(i).url);
                    }

                    if ("image".equals(mediaList.get(i).type) && TextUtils.equals(mediaList.get(pos).url, mediaList.get(i).url)) {
                        click = urls.size() - 1;
                    }
                }

                // Any exception thrown while starting the image preview is printed and swallowed,
                // so a failed preview leaves the feed as it was.
                try {
                    ImagePreview.getInstance()
                            // 上下文，必须是activity
                            .setContext(mActivity)

                            // 设置从第几张开始看（索引从0开始）
                            .setIndex(click)

                            .setShowDownButton(false)

                            // 设置图片路径/地址列表
                            .setImageList(urls)

                            // 启动！
                            .start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if ("video".equals(mediaList.get(pos).type)) {
                // A video item opens the preview activity with its url and an empty image path.
                Bundle bundle = new Bundle();
                bundle.putString("camera_video_path", mediaList.get(pos).url);
                bundle.putString("camera_image_path", "");
                setIntent(VideoPreviewActivity.class, bundle);
            }
        });

        // The same isLocationApi flag is set again before photos are picked in onClick.
        isLocationApi = true;
        AndroidBug5497Workaround.assistActivity(getLifecycleActivity());
    }

    /**
     * Last known location, held as strings; null until the first fix with error code 0. These
     * values are sent with team creation and photo posts.
     */
    String lat, lng, address;

    @Override
    public void onLocationChanged(AMapLocation location) {
        super.onLocationChanged(location);
        // Only a fix with error code 0 updates the fields; a failed fix leaves the previous values
        // in place.
        if (location.getErrorCode() == 0) {//定位成功
            lat = location.getLatitude() + "";
            lng = location.getLongitude() + "";
            address = location.getAddress();
        }
    }

    /**
     * Deletes the post at position. The team id goes both in the query string and in the form. On
     * success it toasts, hides the loading dialog and reloads from page 1; on error it only hides
     * the dialog.
     */
    private void delete(int position) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("id", teamAdapter.getData().get(position).id);
        params.put("team_id", Constant.EnterpriseId);
        // With no logged-in user, login_uid is sent as an empty string.
        params.put("login_uid", Constant.loginBean == null ? "" : Constant.loginBean.getUser_id());

        RxHttpFormParam.postForm("/Posts/delete?team_id=" + Constant.EnterpriseId)
                .addAll(params)
                .asResponse(String.class)
                .to(RxLife.toMain(TeamFragment.this))
                .subscribe(data -> {
                    ToastUtils.showMsg("删除成功");
                    hideLoading();
                    onRefresh();
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /** The delete request's error handler, as DeleteErrorListener calls it. */
    void onDeleteError(ErrorInfo error) {
        hideLoading();
    }

    /**
     * Likes the post at position. On success it only toasts and hides the loading dialog; the feed
     * is not reloaded.
     */
    private void dianZan(int position) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("id", teamAdapter.getData().get(position).id);
        params.put("login_uid", Constant.loginBean == null ? "" : Constant.loginBean.getUser_id());
        RxHttpFormParam.postForm(HttpUrl.TEAMDIANZAN)
                .addAll(params)
                .asResponse(String.class)
                .to(RxLife.toMain(TeamFragment.this))
                .subscribe(data -> {
                    ToastUtils.showMsg("点赞成功");
                    hideLoading();
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /** The like request's error handler, as DianZanErrorListener calls it. */
    void onDianZanError(ErrorInfo error) {
        hideLoading();
    }

    /**
     * Runs the first load: it sets the month label to the current month, shows the team name, then
     * fetches page 1.
     */
    @Override
    protected void loadData() {
        fgTeamDate.setText(DateUtils.getTimeMonth(new Date().getTime()));
        setCompanyNameTitle();
        onRefresh();
    }

    @Override
    public TeamContract.Model createModel() {
        return new TeamModel();
    }

    @Override
    public TeamContract.Presenter createPresenter() {
        return new TeamPresenter();
    }

    @Override
    public TeamContract.View createView() {
        return this;
    }

    /**
     * Drops both filters, using "" rather than null, restores their labels and reloads page 1
     * while keeping the month.
     */
    private void clearScreen() {
        project_id = "";
        uid = "";
        fg_project.setText("筛选项目");
        fgTeamNick.setText("筛选成员");
        showLoading();
        page = 1;
        mPresenter.getFriendCircleList("" + page, rows, fgTeamDate.getText().toString().replace("-", ""), project_id, uid);
    }


    /**
     * Dispatches the bound views' clicks by view id; ids not listed here never reach this method.
     */
    @OnClick({R.id.tvClear, R.id.fg_team_name, R.id.fg_team_date, R.id.fg_team_nick, R.id.fg_project, R.id.ivCommentCancel, R.id.tvSendComment, R.id.rootView, R.id.fg_team_member, R.id.flCamera, R.id.fg_team_create, R.id.fg_team_join})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvClear) {
            clearScreen();
        } else if (id == R.id.fg_team_name) {
            switchTeam();
        } else if (id == R.id.fg_team_date) {
            setTime();
        } else if (id == R.id.fg_team_nick) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "@");
            setIntent(TeamMemberActivity.class, bundle, REQUESTCODE2);
        } else if (id == R.id.fg_project) {
            // The project list arrives later through projectSuccess, which opens the picker.
            getProjectNew("team");
        } else if (id == R.id.ivCommentCancel) {
            // Cancel clears the text and pending mentions but leaves the comment panel visible.
            etComment.setText("");
            aiTeList.delete(0, aiTeList.length());
        } else if (id == R.id.tvSendComment) {
            comment();
        } else if (id == R.id.rootView) {
            // A tap on the root view closes the keyboard and the panel and discards the draft and
            // its mentions.
            SoftInputUtil.hideSoftInput(etComment);
            clCommentEdit.setVisibility(View.GONE);
            etComment.setText("");
            aiTeList.delete(0, aiTeList.length());
        } else if (id == R.id.fg_team_member) {
            setIntent(TeamMemberActivity.class);
        } else if (id == R.id.flCamera) {
            // Requests a location update before the gallery opens so the post can carry a
            // position. It then lets the user pick 1 to 9 images, with no camera tile; the pick is
            // handed to ResultCallback.
            isLocationApi = true;
            initPosition();
            PictureSelector.create(mActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(new PictureUtils.ImageFileCompressEngine())
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .isDisplayCamera(false)
                    .isMaxSelectEnabledMask(true)
                    .setMaxSelectNum(9)
                    .setMinSelectNum(1).forResult(new ResultCallback());
        } else if (id == R.id.fg_team_create) {
            // Names longer than 14 characters are rejected with a message while the name dialog
            // stays open; no other check is made.
            setName("新建团队", "请输入公司/团队全称(限14个字）", "新建", new OnClickListener<String>() {
                @Override
                public void onclick(String newName) {
                    if (newName.length() > 14) {
                        showMsg("请输入合理的公司名称");
                        return;
                    }
                    showLoading();
                    Map<String, String> params = new HashMap<>();
                    // member_id comes from getId(), while the post requests in this fragment use
                    // getUser_id().
                    params.put("member_id", Constant.loginBean == null ? "" : Constant.loginBean.getId());
                    params.put("company_name", newName);  //公司全称
                    params.put("industry_id", "1");  //行业id
                    params.put("size_id", "1");  //公司规模id
                    params.put("realname", Constant.loginBean != null ? Constant.loginBean.getUsername() : "");  //姓名
                    // lat, lng and position may still be null if no successful fix has arrived
                    // yet.
                    params.put("lat", lat);
                    params.put("lng", lng);
                    params.put("position", address);
                    // The result is observed on the main thread without RxLife, so this callback
                    // is not tied to the fragment's lifecycle.
                    RxHttpFormParam.postForm(HttpUrl.FoundCompany)
                            .addAll(params)
                            .asResponse(EnterpriseBean.class)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<EnterpriseBean>() {
                                @Override
                                public void accept(EnterpriseBean data) throws Throwable {

                                    // Saves the new team's ids, name and IM credentials to the
                                    // "LOGIN" shared store, then mirrors them into the Constant
                                    // globals that later requests read.
                                    ShareUtils shareUtils = new ShareUtils(mActivity);
                                    shareUtils.addShared("EnterpriseId", data.getId(), "LOGIN");
                                    shareUtils.addShared("EnterpriseName", data.getCompany_name(), "LOGIN");
                                    shareUtils.addShared("EnterpriseUserId", data.getUser_id(), "LOGIN");
                                    shareUtils.addShared("EnterpriseGroupId", data.getGroup(), "LOGIN");
                                    shareUtils.addShared("EnterpriseImId", data.getIm_uid(), "LOGIN");
                                    shareUtils.addShared("EnterpriseImSign", data.getIm_sig(), "LOGIN");
                                    Constant.EnterpriseId = data.getId();
                                    Constant.EnterpriseGroupId = data.getGroup();
                                    Constant.EnterpriseName = data.getCompany_name();
                                    Constant.EnterpriseUserId = data.getUser_id();
                                    Constant.EnterpriseImId = data.getIm_uid();
                                    Constant.EnterpriseImSig = data.getIm_sig();
                                    // A LoginBean is created when none exists, so the company name
                                    // and user id can be stored on it.
                                    if (Constant.loginBean == null) {
                                        Constant.loginBean = new LoginBean();
                                    }
                                    Constant.loginBean.setCompany_name(data.getCompany_name());
                                    Constant.loginBean.setUser_id(data.getUser_id());

                                    // This fragment also receives refreshEnterprise, which resets
                                    // its filters, updates the title and reloads the feed.
                                    EventBus.getDefault().post(new MessageEvent("refreshEnterprise"));
                                    Constant.isFounder = true;
                                    ((MainActivity) getLifecycleActivity()).jumpWork();
                                    hideLoading();
                                    showMsg("创建成功");
                                    // The name dialog is closed on both success and error.
                                    buildDismiss();

                                }


                            }, new OnError() {
                                @Override
                                public void onError(ErrorInfo error) throws Exception {
                                    hideLoading();
                                    buildDismiss();
                                }
                            });
                }
            });

        } else if (id == R.id.fg_team_join) {
            // Joining sends the typed name as it is, with no length check, and on success only
            // shows a message and closes the dialog.
            setName("加入团队", "请输入公司/团队全称", "加入", new OnClickListener<String>() {
                @Override
                public void onclick(String data) {
                    showLoading();
                    Map<String, String> params = new HashMap<>();
                    params.put("member_id", Constant.loginBean == null ? "" : Constant.loginBean.getId());
                    params.put("company_name", data);
                    RxHttpFormParam.postForm(HttpUrl.JoinCompany)
                            .addAll(params)
                            .asResponse(String.class)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String data) throws Throwable {
                                    hideLoading();
                                    showMsg("申请加入成功");
                                    buildDismiss();
                                }


                            }, new OnError() {
                                @Override
                                public void onError(ErrorInfo error) throws Exception {
                                    hideLoading();
                                    buildDismiss();
                                }
                            });
                }
            });
        }
    }

    /**
     * Publishes uploaded images as one team post; a null or empty list sends nothing.
     */
    private void multiSend(List<MomentUploadBean> list) {
        if (list == null || list.size() == 0) return;
        StringBuilder realPath = new StringBuilder();
        StringBuilder thumb = new StringBuilder();
        for (MomentUploadBean input : list) {
            realPath.append(input.getRealUrl()).append(",");
            thumb.append(input.getThumb()).append(",");
        }
        // The list is non-empty here, so each builder ends with a comma to trim; for the uploads a
        // and b, "a,b," becomes "a,b".
        realPath.delete(realPath.length() - 1, realPath.length());
        thumb.delete(thumb.length() - 1, thumb.length());
        Map<String, String> params = new HashMap<>();
        params.put("source", "team");
        params.put("media_type", "image");
        params.put("media_url", realPath.toString());
        // address is put as it is, while lat and lng go through string concatenation, so a missing
        // fix is sent as the text "null".
        params.put("address", address);
        params.put("lat", "" + lat);
        params.put("lng", "" + lng);
        params.put("login_uid", Constant.loginBean != null ? Constant.loginBean.getUser_id() : "");
        params.put("preview_url", thumb.toString());
        RxHttpFormParam.postForm("/WatermarkCamera/postMediaMulti?team_id=" + Constant.EnterpriseId)
                .addAll(params)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // On success, refreshFriendList makes onMessageEvent reload the feed; failures
                    // are only logged, with no message to the user.
                    EventBus.getDefault().post(new MessageEvent("refreshFriendList"));
                    LogUtils.e(s.toString());
                }, e -> {
                    LogUtils.e(e.toString());
                });
    }


    /**
     * Turns each picked item's path into a real file path, uploads the files with RxUploadPic,
     * then posts the uploaded results through multiSend.
     */
    private class ResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            List<String> pathList = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                pathList.add(PictureUtils.getRealFilePath(mActivity, Uri.parse(result.get(i).getPath())));
            }
            RxUploadPic(pathList, new MultiUploadListener() {
                @Override
                public void success(List<MomentUploadBean> list) {
                    multiSend(list);
                }
            });
        }

        @Override
        public void onCancel() {
        }
    }


    /**
     * Reloads on resume only when the list is empty, so returning to a filled feed keeps its
     * current data.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (teamAdapter != null && teamAdapter.getData().size() == 0) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * The entries from pickerUtils.addAll() are put ahead of the loaded projects before the picker
     * opens.
     */
    @Override
    protected void projectSuccess(List<DialogBean> list) {
        super.projectSuccess(list);
        List<DialogBean> dialogBean = pickerUtils.addAll();
        list.addAll(0, dialogBean);
        setProject(list);
    }

    /**
     * The current project_id is passed as the preselected value; choosing an entry sets the filter
     * and label and reloads page 1.
     */
    private void setProject(List<DialogBean> beanList) {
        //条件选择器
        pickerUtils.showPickerViewSingle(beanList, project_id, "项目", new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                project_id = beanList.get(options1).getId();
                fg_project.setText(beanList.get(options1).getTitle());
                showLoading();
                page = 1;
                mPresenter.getFriendCircleList("" + page, rows, fgTeamDate.getText().toString().replace("-", ""), project_id, uid);
            }
        });
    }

    /**
     * Loads the current page with the current filters and shows no loading dialog.
     */
    private void getCircle() {
        mPresenter.getFriendCircleList("" + page, rows, fgTeamDate.getText().toString().replace("-", ""), project_id, uid);
    }

    /**
     * Sends the comment for the post at nowPosition. Empty text is rejected with a toast before
     * any request is made.
     */
    private void comment() {
        if (TextUtils.isEmpty(etComment.getText().toString())) {
            ToastUtils.showMsg("请输入内容");
            return;
        }
        showLoading();
        SoftInputUtil.hideSoftInput(etComment);
        clCommentEdit.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<>();
        params.put("id", teamAdapter.getData().get(nowPosition).id);
        params.put("content", etComment.getText().toString());
        // login_uid here is Constant.EnterpriseUserId rather than the login bean's user id.
        params.put("login_uid", Constant.EnterpriseUserId);
        // mention_uid_list is sent only when at least one member was mentioned.
        if (!TextUtils.isEmpty(aiTeList.toString())) {
            params.put("mention_uid_list", aiTeList.toString());
        }

        RxHttpFormParam.postForm(HttpUrl.TEAMCOMMENT)
                .addAll(params)
                .asResponse(String.class)
                .to(RxLife.toMain(TeamFragment.this))
                .subscribe(data -> {
                    hideLoading();
                    onRefresh();
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });

        // The input and the mention ids are cleared right after the request is sent, without
        // waiting for the response.
        etComment.setText("");
        aiTeList.delete(0, aiTeList.length());
    }


    /** The comment request's error handler, as CommentErrorListener calls it. */
    void onCommentError(ErrorInfo error) {
        hideLoading();
    }

    /**
     * Asks the server for company info. A response of "0" opens the team dialog; any other value
     * opens CreateTeamActivity with type 1.
     */
    private void check() {
        showLoading();
        RxHttpFormParam.postForm(HttpUrl.getCompanyInfo)
                .asResponse(String.class)
                .to(RxLife.toMain(TeamFragment.this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Throwable {
                        hideLoading();
                        if (data.equals("0")) {  //没有公司
                            setType();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            setIntent(CreateTeamActivity.class, bundle);
                        }
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    private void setType() {
        TeamDialogFragment teamDialogFragment = new TeamDialogFragment();
        teamDialogFragment.show(getParentFragmentManager(), "TeamDialogFragment");

    }

    /**
     * After the user joins or switches teams in the dialog, the feed and title are refreshed, the
     * host rechecks VIP and role, and refreshtemplate is broadcast.
     */
    private void switchTeam() {
        EnterpriseTeamDialogFragment enterpriseTeamDialogFragment = new EnterpriseTeamDialogFragment();
        enterpriseTeamDialogFragment.show(getParentFragmentManager(), "EnterpriseTeamDialogFragment");
        enterpriseTeamDialogFragment.setOnJoinTeamListener(() -> {
            onRefresh();
            setCompanyNameTitle();
            refreshMainVip();
            EventBus.getDefault().post(new MessageEvent("refreshtemplate"));
        });
    }


    /**
     * 显示公司名称，满14个字时分两行显示
     */
    private void setCompanyNameTitle() {
        // Shows the name as it is, except that a name of exactly 14 characters is split after its
        // 7th: "ABCDEFGHIJKLMN" becomes "ABCDEFG" and "HIJKLMN" on two lines.
        fgTeamName.setText(Constant.EnterpriseName);
        if (!TextUtils.isEmpty(Constant.EnterpriseName) && Constant.EnterpriseName.length() == 14) {
            StringBuilder sb = new StringBuilder(Constant.EnterpriseName);
            sb.insert(7, "\n");
            fgTeamName.setText(sb);
        }
    }


    /**
     * Opens a year-month picker starting from now. A choice updates the month label and reloads
     * page 1, keeping the project and member filters.
     */
    private void setTime() {
        Calendar now = Calendar.getInstance();
        pickerUtils.showNowYMNew(now, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                fgTeamDate.setText(DateUtils.getTimeMonth(date.getTime()));
                onRefresh();
            }
        });
    }

    @Override
    public void onMessageEvent(@NonNull MessageEvent event) {
        super.onMessageEvent(event);
        // A team change resets both filters to null, restores their labels and reloads;
        // refreshFriendList only reloads.
        if (event.getMessage().equals("refreshEnterprise")) {
            setCompanyNameTitle();
            uid = null;
            fgTeamNick.setText("筛选成员");
            project_id = null;
            fg_project.setText("筛选项目");
            onRefresh();
        } else if (event.getMessage().equals("refreshFriendList")) {
            onRefresh();
        }

    }

    /**
     * Presenter callback with one page of posts; it always hides the loading dialog first.
     */
    @Override
    public void getFriendCircleList(List<TeamBean> list) {
        hideLoading();
        // A null or empty page-1 result clears the list and shows the empty view. An empty later
        // page changes nothing, and page keeps its incremented value, so the next loadMore asks
        // for the page after it.
        if (list == null || list.isEmpty()) {
            if (page == 1) {
                teamAdapter.getData().clear();
                teamAdapter.notifyDataSetChanged();
                teamAdapter.setEmptyView(R.layout.empty_layout2);
            }
            return;
        }
        if (page == 1) {
            // Page 1 replaces the adapter data; later pages are appended.
            teamAdapter.setList(list);
        } else {
            teamAdapter.addData(list);
        }
    }

    /**
     * Reload from page 1 with a loading dialog; the delete, comment, team-switch, month and event
     * paths all go through here.
     */
    @Override
    public void onRefresh() {
        showLoading();
        page = 1;
        mPresenter.getFriendCircleList("" + page, rows, fgTeamDate.getText().toString().replace("-", ""), project_id, uid);
    }

    /**
     * Requires the host activity to be MainActivity.
     */
    private void refreshMainVip() {
        ((MainActivity) getLifecycleActivity()).checkUserVipAndRole();
    }


    /**
     * Advances the page before requesting it; getFriendCircleList appends the result because page
     * is above 1.
     */
    public void loadMore() {
        page++;
        mPresenter.getFriendCircleList("" + page, rows, fgTeamDate.getText().toString().replace("-", ""), project_id, uid);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUESTCODE && resultCode == Activity.RESULT_OK) {
            // User ids are joined with commas: mentioning ids 12 and then 34 gives "12,34".
            if (TextUtils.isEmpty(aiTeList.toString())) aiTeList.append(intent.getStringExtra("userId"));
            else aiTeList.append("," + intent.getStringExtra("userId"));
            // "@name " is appended to the current draft and the cursor moved to its end; the panel
            // and keyboard are shown again for further typing.
            String temp = etComment.getText().toString() + "@" + intent.getStringExtra("name") + " ";
            etComment.setText(temp);
            etComment.setSelection(temp.length());
            SoftInputUtil.showSoftInput(etComment);
            clCommentEdit.setVisibility(View.VISIBLE);
        } else if (requestCode == REQUESTCODE2 && resultCode == Activity.RESULT_OK) {
            // The picked member becomes the uid filter and its name the label; the feed is
            // reloaded from page 1.
            uid = intent.getStringExtra("userId");
            String name = intent.getStringExtra("name");
            fgTeamNick.setText(name);
            showLoading();
            page = 1;
            mPresenter.getFriendCircleList("" + page, rows, fgTeamDate.getText().toString().replace("-", ""), project_id, uid);
        }
    }

    /**
     * Shows a centered name-input dialog. Confirm passes the raw, untrimmed text to the listener,
     * which must validate it and close the dialog through buildDismiss; cancel only closes it.
     */
    protected void setName(String title, String hint, String confirm, OnClickListener<String> onClickListener) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_rename, null);
        AppCompatEditText etName = view.findViewById(R.id.dr_name);
        AppCompatTextView tvSure = view.findViewById(R.id.dr_sure);
        AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
        tvSure.setText(confirm);
        tvTitle.setText(title);
        AppCompatTextView tvCancel = view.findViewById(R.id.dr_cancel);
        etName.setHint(hint);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onclick(etName.getText().toString());
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildDismiss();
            }
        });
        // A dialog builder is created only when none exists; buildDismiss clears the field, so the
        // next call builds a new one around the newly inflated view.
        if (builder == null) {
            builder = new CommonDialog.Builder(mActivity, view, Gravity.CENTER);
        }
        builder.show();
    }

    @Override
    protected void buildDismiss() {
        // Dismisses the dialog if one exists and always clears the builder reference.
        if (builder != null) {
            builder.dismiss();
        }
        builder = null;
    }


}
