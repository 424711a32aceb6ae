/*
 * Shows the ledger stream for one finance type: three totals at the top, then the notes grouped by
 * period under a sticky header. In their place it can show a per-member or per-building summary
 * instead. The filters live in type, date, projectId and pid, and each filter change sends all of
 * them to the presenter's getData. The answer returns through getData and showStream. Sorting only
 * re-orders the stored groups locally. A summary swaps a StreamUsersAdapter into the recycler, and
 * the next showStream puts streamAdapter back.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.stickyitemdecoration.StickyHeadContainer;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.finance.StreamContract;
import com.obvalia.cad.mvp.model.finance.StreamModel;
import com.obvalia.cad.mvp.presenter.finance.StreamPresenter;
import com.obvalia.cad.mvp.ui.adapter.finance.StreamAdapter;
import com.obvalia.cad.mvp.ui.adapter.finance.StreamUsersAdapter;
import com.obvalia.cad.mvp.ui.bean.finance.FinanceDetailBean;
import com.obvalia.cad.mvp.ui.bean.finance.NoteTypeBean;
import com.obvalia.cad.mvp.ui.bean.finance.StaffBean;
import com.obvalia.cad.mvp.ui.bean.finance.StreamBuildBean;
import com.obvalia.cad.mvp.ui.bean.finance.StreamsBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.daily.ExportBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 流水：当前类型的合计，按日/月/年分组的流水（可按科目、项目筛选，正序或倒序），按成员或按楼栋的汇总，导出。
 * Started by FiancePersonActivity with extras type (1 利润 2 应收 3 应付 4 余额 9 借款), date (日/月/年),
 * id (project id, "" for all) and name. A tapped note opens in WriteNoteActivity.
 */
public class StreamActivity extends BaseActivity<StreamContract.Model, StreamContract.View, StreamContract.Presenter> implements StreamContract.View {

    @BindView(R.id.stream_back)
    AppCompatImageView streamBack;
    @BindView(R.id.stream_export)
    AppCompatTextView streamExport;
    @BindView(R.id.stream_name1)
    AppCompatTextView streamName1;
    @BindView(R.id.stream_money1)
    AppCompatTextView streamMoney1;
    @BindView(R.id.stream_name2)
    AppCompatTextView streamName2;
    @BindView(R.id.stream_money2)
    AppCompatTextView streamMoney2;
    @BindView(R.id.stream_name3)
    AppCompatTextView streamName3;
    @BindView(R.id.stream_money3)
    AppCompatTextView streamMoney3;
    @BindView(R.id.stream_recycler)
    RecyclerView streamRecycler;
    @BindView(R.id.item_sh_date)
    AppCompatTextView itemShDate;
    @BindView(R.id.item_sh_balance)
    AppCompatTextView itemShBalance;
    @BindView(R.id.stream_container)
    StickyHeadContainer streamContainer;
    @BindView(R.id.stream_tv_time)
    AppCompatTextView streamTvTime;
    @BindView(R.id.stream_iv_time)
    AppCompatImageView streamIvTime;
    @BindView(R.id.stream_ll_time)
    LinearLayout streamLlTime;
    @BindView(R.id.stream_tv_sort)
    AppCompatTextView streamTvSort;
    @BindView(R.id.stream_iv_sort)
    AppCompatImageView streamIvSort;
    @BindView(R.id.stream_ll_sort)
    LinearLayout streamLlSort;
    @BindView(R.id.stream_project)
    AppCompatTextView streamProject;
    @BindView(R.id.stream_tv_subject)
    AppCompatTextView streamTvSubject;
    @BindView(R.id.stream_iv_subject)
    AppCompatImageView streamIvSubject;
    @BindView(R.id.stream_ll_subject)
    LinearLayout streamLlSubject;
    @BindView(R.id.stream_iv_project)
    AppCompatImageView streamIvProject;
    @BindView(R.id.stream_ll_project)
    LinearLayout streamLlProject;
    @BindView(R.id.stream_tv_member)
    AppCompatTextView streamTvMember;
    @BindView(R.id.stream_iv_member)
    AppCompatImageView streamIvMember;
    @BindView(R.id.stream_build)
    AppCompatTextView streamBuild;
    @BindView(R.id.stream_ll_member)
    LinearLayout streamLlMember;
    @BindView(R.id.stream_bg)
    AppCompatImageView streamBg;
    @BindView(R.id.inEmpty)
    View inEmpty;

    /**
     * type selects the labels and totals; date is the grouping unit 日, 月 or 年. projectId "" means
     * all projects, and pid is the subject filter, "" until one is picked.
     */
    private String type = "1", date = "年", projectId = "", pid = "";
    /**
     * false lists the newest first, matching the initial "时间倒序" label.
     */
    private boolean asc = false;
    /**
     * Last groups from the server, kept so a sort toggle can rebuild the rows without a request.
     */
    private List<StreamsBean.DataBean> groups = new ArrayList<>();
    /**
     * One instance is reused, so showHead can tell by identity whether the stream or a summary is
     * on screen.
     */
    private final StreamAdapter streamAdapter = new StreamAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stream;
    }

    @Override
    public StreamContract.Model createModel() {
        return new StreamModel();
    }

    @Override
    public StreamContract.View createView() {
        return this;
    }

    @Override
    public StreamContract.Presenter createPresenter() {
        return new StreamPresenter();
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        // A missing or empty type or date keeps the defaults "1" and "年". The id is taken whenever
        // it is present, so an empty id still means all projects.
        if (!isEmpty(getIntent().getStringExtra("type"))) type = getIntent().getStringExtra("type");
        if (!isEmpty(getIntent().getStringExtra("date"))) date = getIntent().getStringExtra("date");
        if (getIntent().getStringExtra("id") != null) projectId = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        streamProject.setText(isEmpty(name) ? "全部" : name);
        streamTvTime.setText("按" + date);
        streamTvSort.setText("时间倒序");
        streamTvSubject.setText("全部科目");
        streamTvMember.setText("按成员");
        streamBuild.setText("按楼栋");
        // The labels depend only on type, so they are set once here.
        String[] names = names(type);
        streamName1.setText(names[0]);
        streamName2.setText(names[1]);
        streamName3.setText(names[2]);

        streamRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        streamAdapter.setOnItemClickListener((adapter, view, position) -> {
            StreamAdapter.Row row = streamAdapter.getData().get(position);
            if (row.isHeader()) return;
            Bundle bundle = new Bundle();
            bundle.putString("id", row.item.getId());
            // A note without a query type is opened as query type "1".
            bundle.putString("queryType", isEmpty(row.item.getQuery_type()) ? "1" : row.item.getQuery_type());
            bundle.putBoolean("opt", true);
            setIntent(WriteNoteActivity.class, bundle);
        });
        // The sticky header shows the group of the first row on screen.
        streamRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                showHead();
            }
        });
        load();
    }

    /** Labels of the three figures, as on the finance home. */
    private static String[] names(String type) {
        // Any type other than 2, 3, 4 or 9, "1" included, gets the profit labels.
        switch (type) {
            case "2":
                return new String[]{"应收", "动态产值", "已收款项"};
            case "3":
                return new String[]{"应付", "动态成本", "已付款项"};
            case "4":
                return new String[]{"余额", "已收款项", "已付款项"};
            case "9":
                return new String[]{"借款", "借入", "借出"};
            default:
                return new String[]{"利润", "动态产值", "动态成本"};
        }
    }

    private void load() {
        // Totals are requested by type alone, so the filter pickers below reload only the list.
        // load is used where both parts must be fetched.
        mPresenter.getDetail(type);
        mPresenter.getData(type, pid, date, projectId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the background picture is fetched again each time the screen
        // returns.
        getBg();
    }

    @Override
    protected void getBgResult(String url) {
        // If the URL fails to load, the local finance_bg image is used.
        Glide.with(mActivity).load(url).error(R.mipmap.finance_bg).into(streamBg);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stream_back:
                finish();
                break;
            case R.id.stream_export:
                // All projects are sent as "0". type must hold digits here, because parseInt
                // throws on anything else.
                mPresenter.export(isEmpty(projectId) ? "0" : projectId, Integer.parseInt(type));
                break;
            case R.id.stream_ll_time:
                List<DialogBean> times = new ArrayList<>();
                times.add(new DialogBean("日", "按日"));
                times.add(new DialogBean("月", "按月"));
                times.add(new DialogBean("年", "按年"));
                // The picker preselects the current date id. The pick becomes the new grouping,
                // and the list is fetched again with the other filters unchanged.
                pickerUtils.showPickerViewSingle(times, date, "时间", (o1, o2, o3, v) -> {
                    date = times.get(o1).getId();
                    streamTvTime.setText(times.get(o1).getTitle());
                    mPresenter.getData(type, pid, date, projectId);
                });
                break;
            case R.id.stream_ll_sort:
                // Re-sorts the stored groups without a request; if a summary was showing,
                // showStream brings the stream back.
                asc = !asc;
                streamTvSort.setText(asc ? "时间正序" : "时间倒序");
                showStream();
                break;
            case R.id.stream_ll_subject:
                mPresenter.getType(type);
                break;
            case R.id.stream_ll_project:
                getFinanceProject();
                break;
            case R.id.stream_ll_member:
                // Member summary over the selected project, or over all projects when projectId is
                // "".
                mPresenter.getStaff("", projectId);
                break;
            case R.id.stream_build:
                // The building summary needs a concrete project, so "全部" is refused with a
                // message.
                if (isEmpty(projectId)) {
                    showMsg("请选择项目");
                    return;
                }
                mPresenter.getBuild(projectId);
                break;
        }
    }

    @Override
    protected void projectSuccess(List<DialogBean> projectBeans) {
        // The entries from pickerUtils.addAll() come before the projects. Whichever entry is
        // picked, its id and title become the project filter.
        List<DialogBean> list = pickerUtils.addAll();
        list.addAll(projectBeans);
        pickerUtils.showPickerViewSingle(list, projectId, "项目", (o1, o2, o3, v) -> {
            projectId = list.get(o1).getId();
            streamProject.setText(list.get(o1).getTitle());
            mPresenter.getData(type, pid, date, projectId);
        });
    }

    @Override
    public void getDetail(FinanceDetailBean bean) {
        // A null answer shows "0.00" for all three figures.
        streamMoney1.setText(bean == null ? "0.00" : bean.getData1());
        streamMoney2.setText(bean == null ? "0.00" : bean.getData2());
        streamMoney3.setText(bean == null ? "0.00" : bean.getData3());
    }

    /** The answer starts with "全部" (id ""); a type with children picks a child, else itself. */
    @Override
    public void getType(List<NoteTypeBean> beans) {
        // With no types, no picker opens and the subject filter stays as it was.
        if (beans == null || beans.isEmpty()) return;
        pickerUtils.showPickerView(beans, (o1, o2, o3, v) -> {
            NoteTypeBean bean = beans.get(o1);
            boolean child = bean.getChildren() != null && !bean.getChildren().isEmpty();
            // o2 indexes the children only when the tapped type has some; otherwise it is ignored.
            // For example, picking child 1 of a parent sets pid to that child's id, and the label
            // joins the parent and child titles.
            pid = child ? bean.getChildren().get(o2).getId() : bean.getId();
            streamTvSubject.setText(child ? bean.getTitle() + bean.getChildren().get(o2).getTitle() : bean.getTitle());
            mPresenter.getData(type, pid, date, projectId);
        }, null);
    }

    @Override
    public void getData(StreamsBean bean) {
        // A null answer or null list becomes no groups, which leads to the empty view.
        groups = bean == null || bean.getData() == null ? new ArrayList<>() : bean.getData();
        showStream();
    }

    private void showStream() {
        List<StreamAdapter.Row> rows = StreamAdapter.rows(groups, asc);
        // The adapter is set again each time because showSummary may have replaced it.
        streamRecycler.setAdapter(streamAdapter);
        streamAdapter.setList(rows);
        inEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // With no rows the sticky header is hidden, since it would have no group to show.
        streamContainer.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        showHead();
    }

    private void showHead() {
        // Returns while a summary is on screen or while there are no rows, so scrolling a summary
        // never touches the header.
        if (streamRecycler.getAdapter() != streamAdapter || streamAdapter.getData().isEmpty()) return;
        int first = 0;
        if (streamRecycler.getLayoutManager() instanceof LinearLayoutManager) {
            // findFirstVisibleItemPosition returns -1 before anything is laid out, hence the floor
            // at 0; the min on the next line keeps the index inside the list.
            first = Math.max(0, ((LinearLayoutManager) streamRecycler.getLayoutManager()).findFirstVisibleItemPosition());
        }
        StreamAdapter.Row row = streamAdapter.getData().get(Math.min(first, streamAdapter.getData().size() - 1));
        // Every row, header or note, carries its group, so the header shows the date and balance
        // of the group the top row belongs to.
        itemShDate.setText(row.group.getDate());
        itemShBalance.setText(row.group.getBalance());
    }

    @Override
    public void getStaff(StaffBean bean) {
        List<String[]> rows = new ArrayList<>();
        if (bean != null && bean.getData() != null) {
            for (StaffBean.DataBean member : bean.getData()) {
                // Each row is name, count and money. For example, a member with 3 notes totalling
                // 120.00 gives {uname, "3笔", "120.00"}.
                rows.add(new String[]{member.getUname(), member.getNum() + "笔", member.getMoney()});
            }
        }
        showSummary(rows);
    }

    @Override
    public void getBuild(List<StreamBuildBean> beans) {
        List<String[]> rows = new ArrayList<>();
        if (beans != null) {
            for (StreamBuildBean build : beans) {
                // Uses the same three-column row as the member summary, so both summaries share
                // StreamUsersAdapter.
                rows.add(new String[]{build.getTitle(), build.getNum() + "笔", build.getMoney()});
            }
        }
        showSummary(rows);
    }

    private void showSummary(List<String[]> rows) {
        // Hides the sticky header because summary rows have no group; showHead also stays idle
        // while this adapter is set.
        streamContainer.setVisibility(View.GONE);
        streamRecycler.setAdapter(new StreamUsersAdapter(rows));
        inEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void export(ExportBean bean) {
        // Without a URL nothing is downloaded. The file name is name, a dot and suffix, so name
        // "a" with suffix "xlsx" gives "a.xlsx".
        if (bean == null || isEmpty(bean.getUrl())) return;
        downlowd(bean.getUrl(), bean.getName() + "." + bean.getSuffix());
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // A "refreshFinance" event reloads both the totals and the list, keeping the current
        // filters and sort order.
        if ("refreshFinance".equals(event.getMessage())) {
            load();
        }
    }
}
