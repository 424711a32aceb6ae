/*
 * Shows the team member list in an indexable list with a group header and an add-member footer,
 * and lets the signed-in user change another member's role from a popup. loadData wires the
 * adapters and asks the presenter for members and groups, and the presenter answers through
 * getList and getGroup. Tapping a member first fetches the signed-in user's allowed operations.
 * setPopup then shows a PermissionDialog limited to them, and each chosen action posts to the
 * server and reloads the list on success. Three refresh message names also reload the member list,
 * and Constant.EnterpriseId and Constant.loginBean supply the team and user ids for the requests.
 */
package com.obvalia.cad.mvp.ui.fragment.mail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.carefree.indexablerecyclerview.IndexableFooterAdapter;
import com.carefree.indexablerecyclerview.IndexableHeaderAdapter;
import com.carefree.indexablerecyclerview.IndexableLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseFragment;
import com.obvalia.cad.mvp.contract.mail.MailContract;
import com.obvalia.cad.mvp.model.mail.MailModel;
import com.obvalia.cad.mvp.presenter.mail.MailPresenter;
import com.obvalia.cad.mvp.ui.activity.mail.InfoEditActivity;
import com.obvalia.cad.mvp.ui.activity.news.ChatActivity;
import com.obvalia.cad.mvp.ui.adapter.mail.GroupAdapter;
import com.obvalia.cad.mvp.ui.adapter.mail.MailAdapter;
import com.obvalia.cad.mvp.ui.bean.mail.GroupBean;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.mvp.ui.bean.mail.MyGroupBean;
import com.obvalia.cad.utils.BackgroundTasks;
import com.obvalia.cad.utils.GsonUtils;
import com.obvalia.cad.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * View side of the mail MVP trio: createModel, createPresenter and createView give the base class
 * its model, its presenter and this fragment as the view.
 */
public class MailFragment extends BaseFragment<MailContract.Model, MailContract.View, MailContract.Presenter> implements MailContract.View {

    @BindView(R.id.fg_mail_index)
    IndexableLayout fgMailIndex;
    @BindView(R.id.fg_mail_num)
    AppCompatTextView fgMailNum;

    /**
     * When this is present, the adapter gets show role 1 and tapping an item's content passes that
     * member's id and getXinming value to it.
     */
    private OnAiTeListener onAiTeListener;
    private MailAdapter mailAdapter;
    private GroupAdapter groupAdapter;
    /**
     * Holds the most recently built popup so the click handler can dismiss it; every tap on a
     * member replaces it.
     */
    protected PermissionDialog commonPopup;

    @Override
    protected void initView() {
        // Sets up the BackgroundTasks instance that onMessageEvent later reaches through
        // getInstance() to post reloads to the UI thread.
        BackgroundTasks.initInstance();
    }
    @Override
    protected void loadData() {
        fgMailIndex.setLayoutManager(new LinearLayoutManager(mActivity));
        mailAdapter = new MailAdapter(mActivity);
        fgMailIndex.setAdapter(mailAdapter);
        fgMailIndex.setOverlayStyle_Center();
        fgMailIndex.setStickyEnable(false);
        // The list starts empty; the real members arrive in getList after mPresenter.getList()
        // below.
        ArrayList<MailBean> beans = new ArrayList<>();
        mailAdapter.setDatas(beans);
        // A single empty-string item makes the header adapter and the footer adapter each render
        // exactly one row; onBindContentViewHolder does nothing, so the item's value is never
        // shown.
        List list = new ArrayList();
        list.add("");
        fgMailIndex.addHeaderAdapter(new HeaderAdapter(null, null, list));
        fgMailIndex.addFooterAdapter(new FooterAdapter(null, null, list));
        // This is checked only here, so setOnAiTeListener must run before loadData for show role 1
        // to apply. The click lambda below reads the field at click time, so a listener set later
        // still gets clicks.
        if (onAiTeListener != null) {
            mailAdapter.setShowRole(1);
        }
        mailAdapter.setOnItemContentClickListener((v, localAdapterPosition, contentPosition, entity) -> {
            if (onAiTeListener != null) onAiTeListener.aiTe(entity.getId(), entity.getXinming());
        });
        mailAdapter.setOnClickListener(new MailAdapter.OnClickListener() {
            @Override
            public void onClick(View v, MailBean mailBean) {
                // The same team and user ids go both in the query string and as form fields; with
                // no login, login_uid is an empty string.
                Map<String, String> forms = new HashMap<>();
                forms.put("company_id", Constant.EnterpriseId);
                forms.put("login_uid", Constant.loginBean == null ? "" : Constant.loginBean.getUser_id());

                RxHttpFormParam.get("/UserManage/userOperationPermission?team_id=" + Constant.EnterpriseId
                        + "&login_uid=" + (Constant.loginBean != null ? Constant.loginBean.getUser_id() : ""))
                        .addAll(forms)
                        .asResponse(PeopleRoleBean.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PeopleRoleBean>() {
                            @Override
                            public void accept(PeopleRoleBean peopleRoleBean) throws Throwable {
                                // observeOn puts this on the main thread, so the popup can be
                                // built here. The response decides which buttons show, v anchors
                                // the popup and mailBean is the member being edited.
                                setPopup(peopleRoleBean, v, mailBean);
                            }
                        }, new OnError() {
                            @Override
                            public void onError(ErrorInfo error) throws Exception {

                            }
                        });

            }
        });
        mPresenter.getList();
        mPresenter.getGroup();
    }

    /**
     * Each tap builds a new PermissionDialog, so each one is destroyed when it is dismissed.
     */
    protected void setPopup(PeopleRoleBean peopleRoleBean, View v, MailBean mailBean) {
        commonPopup = new PermissionDialog(getContext(),peopleRoleBean,mailBean);
        new XPopup.Builder(getContext()).
                isDestroyOnDismiss(true).
                atView(v).asCustom(commonPopup)
                .show();
        // PermissionDialog reads its listener once in onCreate and wires its buttons only if the
        // listener is set by then, so this must be in place before the popup builds its content.
        commonPopup.setListener(new PermissionDialog.ClickListener() {
            @Override
            public void click(View view) {
                if (view.getId() == R.id.tvSuperAdmin) {//提升为超级管理员
                    // The popup label comes from the same isIs_admin flag. A member who is not an
                    // admin leads to setUserAsAdmin, and an admin leads to revokeUserAsAdmin.
                    if (!mailBean.isIs_admin()) {
                        Map<String, String> objectMap = new HashMap<>();
                        objectMap.put("login_uid", Constant.loginBean == null ? "" : Constant.loginBean.getUser_id());
                        objectMap.put("uid",mailBean.getUser_id());

                        // On success the member list reloads, so the changed admin flag reaches
                        // the next popup. On failure nothing is shown and the list stays as it
                        // was.
                        RxHttpFormParam.postForm("/UserManage/setUserAsAdmin?team_id=" + Constant.EnterpriseId)
                                .addAll(objectMap).asResponse(String.class).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String peopleRoleBean) throws Throwable {
                                        mPresenter.getList();
                                    }
                                }, new OnError() {
                                    @Override
                                    public void onError(ErrorInfo error) throws Exception {

                                    }
                                });
                    } else {//取消超级管理员
                        // Unlike the set request, the revoke request also sends team_id as a form
                        // field besides the query string.
                        Map<String, String> objectMap = new HashMap<>();
                        String login_uid = (Constant.loginBean == null ? "" : Constant.loginBean.getUser_id());
                        objectMap.put("team_id", Constant.EnterpriseId);
                        objectMap.put("login_uid", login_uid);
                        objectMap.put("uid",mailBean.getUser_id());
                        RxHttpFormParam.postForm("/UserManage/revokeUserAsAdmin?team_id=" + Constant.EnterpriseId)
                                .addAll(objectMap)
                                .asResponse(String.class)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String peopleRoleBean) throws Throwable {
                                        mPresenter.getList();
                                    }
                                }, new OnError() {
                                    @Override
                                    public void onError(ErrorInfo error) throws Exception {

                                    }
                                });
                    }

                } else if (view.getId() == R.id.tvSelf) {
                    // The three visibility buttons map to the perm values own, same and all,
                    // matching the view_project flags that made them visible.
                    setCirclePermission("own", mailBean.getUser_id());
                } else if (view.getId() == R.id.tvOnlyThs) {
                    setCirclePermission("same", mailBean.getUser_id());
                } else if (view.getId() == R.id.tvLookAll) {
                    setCirclePermission("all", mailBean.getUser_id());
                } else if (view.getId() == R.id.tvDelete) {

                    // Deletion waits for a confirmation through tip. It passes the member's id,
                    // not the user_id that the other actions send.
                    tip("您是否确定删除该成员吗？", 1, new OnClickListener<Integer>() {
                        @Override
                        public void onclick(Integer s) {
                            mPresenter.del(mailBean.getId());

                        }
                    });
                }
                // This runs for every button, so each popup carries out one action; the delete
                // confirmation continues on its own through tip.
                commonPopup.dismiss();
            }
        });
    }

    /**
     * Posts one project visibility level for user_id; the own parameter carries the level to store
     * (own, same or all). On success the member list reloads.
     */
    private void setCirclePermission(String own, String user_id) {
        Map<String, String> objectMap = new HashMap<>();
        String login_uid = (Constant.loginBean == null ? "" : Constant.loginBean.getUser_id());
        objectMap.put("team_id", Constant.EnterpriseId);
        objectMap.put("login_uid", login_uid);
        objectMap.put("uid",user_id);

        objectMap.put("perm",own);
        RxHttpFormParam.postForm("/UserManage/setUserProjectPermission?team_id=" + Constant.EnterpriseId)
                .addAll(objectMap)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String peopleRoleBean) throws Throwable {
                        mPresenter.getList();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }

    @Override
    public MailContract.Model createModel() {
        return new MailModel();
    }

    @Override
    public MailContract.Presenter createPresenter() {
        return new MailPresenter();
    }

    public void setOnAiTeListener(OnAiTeListener onAiTeListener) {
        this.onAiTeListener = onAiTeListener;
    }

    public interface OnAiTeListener {
        void aiTe(String uid, String name);
    }

    @Override
    public void getList(List<MailBean> mailBeans) {
        // A null result clears the list and shows a count of zero. The mailAdapter null check
        // covers a result that arrives before loadData has built the adapter.
        if (mailBeans == null) {
            if (mailAdapter != null) {
                mailAdapter.setDatas(new ArrayList<>());
                mailAdapter.notifyDataSetChanged();
                fgMailNum.setText("共0人");
            }
        } else {
            // The list is shown only once getBaseIdentity calls back with a MailBean, whose iden
            // sets the adapter's admin mode.
            getBaseIdentity(new OnClickListener<MailBean>() {
                @Override
                public void onclick(MailBean mailBean) {
                    //管理员可以删除
                    if (mailAdapter != null) {
                        // An iden of 1 or 2 counts as admin. For example, iden 2 gives true and
                        // iden 0 gives false.
                        boolean isAdmin = mailBean.getIden() == 1 || mailBean.getIden() == 2;
                        mailAdapter.setList(mailBeans, isAdmin);
                        // The count text is the list size; for example, 12 members show 共12人.
                        fgMailNum.setText("共"+mailBeans.size()+"人");
                        mailAdapter.notifyDataSetChanged();
                    }
                }
            });

        }
    }

    @Override
    public void getGroup(GroupBean bean) {
        // Flattens the server's groups into one list in a fixed order: the company first (type 0),
        // then each department (type 1), then each discussion (type 2). Discussions reuse
        // DepartmentBean, so they share the same name, id and group fields.
        List<MyGroupBean> group = new ArrayList<>();

        // A company adds at most one row, named with getSimple_name.
        if (bean.getCompany() != null) {
            MyGroupBean b = new MyGroupBean();
            b.setGroup(bean.getCompany().getGroup());
            b.setId(bean.getCompany().getId());
            b.setName(bean.getCompany().getSimple_name());
            b.setType(0);
            group.add(b);
        }
        if (bean.getDepartment() != null && bean.getDepartment().size() > 0) {
            for (GroupBean.DepartmentBean departmentBean : bean.getDepartment()) {
                MyGroupBean b = new MyGroupBean();
                b.setName(departmentBean.getDepartment_name());
                b.setId(departmentBean.getId());
                b.setGroup(departmentBean.getGroup());
                b.setType(1);
                group.add(b);
            }
        }
        if (bean.getDiscussion() != null && bean.getDiscussion().size() > 0) {
            for (GroupBean.DepartmentBean departmentBean : bean.getDiscussion()) {
                MyGroupBean b = new MyGroupBean();
                b.setName(departmentBean.getDepartment_name());
                b.setId(departmentBean.getId());
                b.setGroup(departmentBean.getGroup());
                b.setType(2);
                group.add(b);
            }
        }

        // groupAdapter exists only after the header row's view holder has been created, so a
        // result that arrives earlier is not shown.
        if(groupAdapter != null){
            groupAdapter.setList(group);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mail;
    }

    /**
     * This header row holds the group list. Its view holder creates groupAdapter, which getGroup
     * then fills.
     */
    class HeaderAdapter extends IndexableHeaderAdapter {
        private static final int TYPE = 1;

        public HeaderAdapter(String index, String indexTitle, List datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.mail_header, parent, false);
            VH vh = new VH(inflate);
            vh.mhRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
            // Each new header view holder replaces the groupAdapter field, so getGroup fills the
            // adapter of the most recently created header.
            groupAdapter = new GroupAdapter(new ArrayList<>(), 0);
            vh.mhRecycler.setAdapter(groupAdapter);
            groupAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    MyGroupBean item = groupAdapter.getData().get(position);
                    LogUtils.e(GsonUtils.toJsonString(item));
                    // Opens the group chat with type 2, the item's group value as id and its name
                    // as title.
                    Bundle b = new Bundle();
                    b.putInt("type", 2);
                    b.putString("id", item.getGroup());
                    b.putString("title", item.getName());
                    setIntent(ChatActivity.class, b);
                }
            });
            return vh;
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {

        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        private class VH extends RecyclerView.ViewHolder {
            RecyclerView mhRecycler;

            public VH(View itemView) {
                super(itemView);
                mhRecycler = (RecyclerView) itemView.findViewById(R.id.mh_recycler);
            }
        }
    }

    /**
     * This footer row opens InfoEditActivity with type 1 when tapped.
     */
    class FooterAdapter extends IndexableFooterAdapter {
        private static final int TYPE = 2;

        public FooterAdapter(String index, String indexTitle, List datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.mail_footer, parent, false);
            VH vh = new VH(inflate);
            vh.rlFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    setIntent(InfoEditActivity.class, bundle);
                }
            });
            return vh;
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {

        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        private class VH extends RecyclerView.ViewHolder {
            RelativeLayout rlFooter;
            NiceImageView iv_avatar;

            public VH(View itemView) {
                super(itemView);
                rlFooter = itemView.findViewById(R.id.mf_add);
                iv_avatar = (NiceImageView) itemView.findViewById(R.id.iv_avatar);
            }
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Any of the three refresh messages reloads only the member list, not the groups; the
        // reload is posted to the UI thread through BackgroundTasks.
        if (event.getMessage().equals("refreshEnterprise")
                || event.getMessage().equals("refreshMail")
                || event.getMessage().equals("refreshGroup")) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getList();
                }
            });
        }
    }


    @Override
    public MailContract.View createView() {
        return this;
    }
}
