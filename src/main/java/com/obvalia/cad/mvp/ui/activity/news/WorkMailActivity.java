/*
 * Lets the user pick forward targets from two lists: a header list of company, department and
 * discussion groups, and an indexed contact list below it. Tapping a row in either list toggles
 * its selection. initView wires both lists and asks the presenter for contacts and groups. The
 * presenter's callbacks getList and getGroup fill the adapters and set the head count and title.
 * The toolbar's right button turns every selected group and contact into a ForwardBean, serialises
 * the list to JSON under the "json" extra and finishes with result code 7.
 */
package com.obvalia.cad.mvp.ui.activity.news;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.carefree.indexablerecyclerview.IndexableAdapter;
import com.carefree.indexablerecyclerview.IndexableHeaderAdapter;
import com.carefree.indexablerecyclerview.IndexableLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.news.WorkMailContract;
import com.obvalia.cad.mvp.model.news.WorkMailModel;
import com.obvalia.cad.mvp.presenter.news.WorkMailPresenter;
import com.obvalia.cad.mvp.ui.adapter.mail.GroupAdapter;
import com.obvalia.cad.mvp.ui.adapter.mail.MailAdapter;
import com.obvalia.cad.mvp.ui.bean.mail.GroupBean;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.mvp.ui.bean.mail.MyGroupBean;
import com.obvalia.cad.mvp.ui.bean.news.ForwardBean;
import com.obvalia.cad.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkMailActivity extends BaseActivity<WorkMailContract.Model, WorkMailContract.View,
        WorkMailContract.Presenter> implements WorkMailContract.View {

    @BindView(R.id.fg_wm_index)
    IndexableLayout fgWmIndex;
    @BindView(R.id.fg_wm_num)
    AppCompatTextView fgWmNum;
    @BindView(R.id.toolbar)
    TitleBar toolbar;

    /**
     * Holds the MailBean contacts. The selection flag on each item is what the toolbar button
     * reads.
     */
    private MailAdapter mailAdapter;
    /**
     * Assigned only in HeaderAdapter.onCreateContentViewHolder, not in initView. Both getGroup and
     * the toolbar button read it.
     */
    private GroupAdapter groupAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_mail;
    }

    @Override
    protected void initView() {
        fgWmIndex.setLayoutManager(new LinearLayoutManager(mActivity));
        //设置适配器
        mailAdapter = new MailAdapter(mActivity, 1);
        fgWmIndex.setAdapter(mailAdapter);
        // The index letter overlay is centred, and with sticky disabled the section titles scroll
        // away with their rows.
        fgWmIndex.setOverlayStyle_Center();
        fgWmIndex.setStickyEnable(false);
        // A one-element list gives the header adapter exactly one row, which hosts the nested
        // group list. The null index and title are passed straight to IndexableHeaderAdapter.
        List list = new ArrayList();
        list.add("");
        HeaderAdapter apprenticeHeaderAdapter = new
                HeaderAdapter(null, null, list);
        fgWmIndex.addHeaderAdapter(apprenticeHeaderAdapter);
        List<String> stringList = new ArrayList<>();
        stringList.add("");
        List<MailBean> mailBeans = new ArrayList<>();
        // Starts with an empty list; getList replaces it once the presenter responds.
        mailAdapter.setDatas(mailBeans);
        mailAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<MailBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, MailBean entity) {
                // Every item whose im_id matches the tapped entity is toggled, not just the tapped
                // position. Rows sharing an id therefore flip together, and TextUtils.equals
                // counts two null ids as equal.
                for (int i = 0; i < mailAdapter.getItems().size(); i++) {
                    String im_id = mailAdapter.getItems().get(i).getIm_id();
                    if (TextUtils.equals(entity.getIm_id(), im_id)) {
                        mailAdapter.getItems().get(i).setSelect(!mailAdapter.getItems().get(i).isSelect());
                    }
                }
                mailAdapter.notifyDataSetChanged();
            }
        });
        // Both requests are issued here; their results come back through getList and getGroup.
        mPresenter.getList();
        mPresenter.getGroup();

        toolbar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ForwardBean> forwardBeanList = new ArrayList<>();
                // Groups are collected before contacts. For example, one selected department with
                // group "g1" and one selected contact with im_id "u2" give two entries: first C2C
                // false with id g1, then C2C true with id u2.
                for (MyGroupBean groupBean : groupAdapter.getData()) {
                    ForwardBean forwardBean = new ForwardBean();
                    if (groupBean.isSelect()) {
                        forwardBean.setC2C(false);
                        forwardBean.setId(groupBean.getGroup());
                        forwardBeanList.add(forwardBean);
                    }
                }
                for (MailBean mailBean : mailAdapter.getItems()) {
                    ForwardBean forwardBean = new ForwardBean();
                    if (mailBean.isSelect()) {
                        forwardBean.setC2C(true);
                        forwardBean.setId(mailBean.getIm_id());
                        forwardBeanList.add(forwardBean);
                    }
                }


                // With nothing selected, a prompt is shown and the activity stays open.
                if (forwardBeanList.size() == 0) showMsg("请选择转发的对象");
                else {
                    Intent intent = new Intent();
                    intent.putExtra("json", GsonUtils.toJsonString(forwardBeanList));
                    // Callers must check for result code 7, not RESULT_OK, to read the "json"
                    // extra.
                    setResult(7, intent);
                    finish();
                }

            }
        });
    }

    @Override
    public WorkMailContract.Model createModel() {
        return new WorkMailModel();
    }

    @Override
    public WorkMailContract.Presenter createPresenter() {
        return new WorkMailPresenter();
    }

    @Override
    public WorkMailContract.View createView() {
        return this;
    }

    @Override
    public void getList(List<MailBean> beanList) {
        // A null list is handled like an empty one, so the count reads zero.
        if (beanList == null) {
            mailAdapter.setDatas(new ArrayList<>());
            fgWmNum.setText("共0人");
        } else {
            mailAdapter.setDatas(beanList);
            // The count comes from the adapter's items after setDatas. For example, 12 contacts
            // show "共12人".
            fgWmNum.setText("共" + mailAdapter.getItems().size() + "人");
        }
    }

    @Override
    public void getGroup(GroupBean groupBean) {
        // Builds one flat list with the company first, then departments, then discussions. For
        // example, a company with 3 departments and 2 discussions gives 6 rows.
        List<MyGroupBean> groupBeans = new ArrayList<>();
        if (groupBean.getCompany() != null) {
            MyGroupBean myGroupBean = new MyGroupBean();
            myGroupBean.setGroup(groupBean.getCompany().getGroup());
            myGroupBean.setId(groupBean.getCompany().getId());
            myGroupBean.setName(groupBean.getCompany().getSimple_name());
            groupBeans.add(myGroupBean);
            // The title changes only when a company is present.
            toolbar.getTvTitle().setText(groupBean.getCompany().getSimple_name());
        }
        if (groupBean.getDepartment() != null && groupBean.getDepartment().size() > 0) {
            for (GroupBean.DepartmentBean bean : groupBean.getDepartment()) {
                MyGroupBean myGroupBean = new MyGroupBean();
                myGroupBean.setName(bean.getDepartment_name());
                myGroupBean.setId(bean.getId());
                myGroupBean.setGroup(bean.getGroup());
                groupBeans.add(myGroupBean);
            }
        }
        if (groupBean.getDiscussion() != null && groupBean.getDiscussion().size() > 0) {
            // Discussions use the same DepartmentBean type, so each one is mapped exactly like a
            // department.
            for (GroupBean.DepartmentBean bean : groupBean.getDiscussion()) {
                MyGroupBean myGroupBean = new MyGroupBean();
                myGroupBean.setName(bean.getDepartment_name());
                myGroupBean.setId(bean.getId());
                myGroupBean.setGroup(bean.getGroup());
                groupBeans.add(myGroupBean);
            }
        }

        // Replaces the whole group list on the adapter created by the header.
        groupAdapter.setList(groupBeans);
    }

    /**
     * Supplies the single header row above the contacts; that row contains a nested RecyclerView
     * of groups.
     */
    class HeaderAdapter extends IndexableHeaderAdapter {
        private static final int TYPE = 1;

        public HeaderAdapter(String index, String indexTitle, List datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            // Inflated from the activity context, and not attached to parent because RecyclerView
            // attaches it.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.mail_header, parent, false);
            VH vh = new HeaderAdapter.VH(view);
            vh.mhRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
            // Each call creates a new adapter with an empty list and points the activity field at
            // it, so getGroup and the toolbar button use whichever header instance was created
            // last.
            groupAdapter = new GroupAdapter(new ArrayList<>(), 1);
            vh.mhRecycler.setAdapter(groupAdapter);
            groupAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    // Flips only the tapped group's flag; notifyDataSetChanged then redraws every
                    // group row.
                    groupAdapter.getData().get(i).setSelect(!groupAdapter.getData().get(i).isSelect());
                    groupAdapter.notifyDataSetChanged();
                }
            });
            return vh;
        }

        /**
         * Left empty because the row's content is the nested list, which is filled through
         * groupAdapter.
         */
        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {

        }

        private class VH extends RecyclerView.ViewHolder {
            RecyclerView mhRecycler;

            public VH(View itemView) {
                super(itemView);
                mhRecycler = itemView.findViewById(R.id.mh_recycler);
            }
        }
    }

}
