/*
 * Lists projects that can be carried over, with a company name and phone shown above the list. A
 * tap on an item opens a dialog for it. initView sets up the adapter and asks the presenter for
 * data, which comes back through getData, and a refreshFinance event reloads it. The confirm
 * button calls the base class's getFinanceProject. projectSuccess, a base-class hook overridden
 * here, either reports that nothing can be carried or opens a selection dialog whose first choice
 * goes to the presenter's carry.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvalia.cad.R;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.finance.ProjectCarryContract;
import com.obvalia.cad.mvp.model.finance.ProjectCarryModel;
import com.obvalia.cad.mvp.presenter.finance.ProjectCarryPresenter;
import com.obvalia.cad.mvp.ui.adapter.finance.ProjectCarryAdapter;
import com.obvalia.cad.mvp.ui.bean.finance.ProjectCarryBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.dialogfragment.finance.SingleDialogFragment;

import java.util.List;

public class ProjectCarryActivity extends BaseActivity<ProjectCarryContract.Model, ProjectCarryContract.View, ProjectCarryContract.Presenter> implements ProjectCarryContract.View {
    @BindView(R.id.pc_recycler)
    RecyclerView pcRecycler;
    @BindView(R.id.pc_name)
    AppCompatTextView pcName;
    @BindView(R.id.pc_phone)
    AppCompatTextView pcPhone;
    @BindView(R.id.pc_sure)
    AppCompatTextView pcSure;

    private ProjectCarryAdapter carryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_carry;
    }

    @Override
    protected void initView() {
        initRecycler2(pcRecycler, R.drawable.shape_line, false);
        carryAdapter = new ProjectCarryAdapter();
        pcRecycler.setAdapter(carryAdapter);
        carryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The dialog opens only when isClick returns true, and it uses the item at the
                // tapped position.
                if (isClick())
                    setDialog(carryAdapter.getData().get(position));
            }
        });
        mPresenter.getData();
    }

    @Override
    public ProjectCarryContract.Model createModel() {
        return new ProjectCarryModel();
    }

    @Override
    public ProjectCarryContract.View createView() {
        return this;
    }

    @Override
    public ProjectCarryContract.Presenter createPresenter() {
        return new ProjectCarryPresenter();
    }

    @Override
    protected void projectSuccess(List<DialogBean> data) {
        super.projectSuccess(data);
        // An empty list only shows a message and opens no dialog.
        if (data.size() == 0) {
            showMsg("暂无可结转的项目");
        } else {
            setProject(data);
        }
    }

    private void setProject(List<DialogBean> data) {
        // Only the first selected project is carried, with "1" as the second argument, and an
        // empty selection sends nothing.
        multiselectDialog(data, 2, new OnClickListener<List<DialogBean>>() {
            @Override
            public void onclick(List<DialogBean> bean) {
                if (bean.size() > 0) {
                    mPresenter.carry(bean.get(0).getId(), "1");
                }
            }
        });
    }

    @Override
    public void getData(ProjectCarryBean data) {
        if (data == null) {
            // A null response clears the list and both header texts, so data from an earlier load
            // does not stay on screen.
            carryAdapter.setList(null);
            pcName.setText("");
            pcPhone.setText("");
        } else {
            carryAdapter.setList(data.getData());
            // data.getInfo() is read without a check, so a non-null response must carry its info
            // part.
            pcName.setText(data.getInfo().getCompany_name());
            pcPhone.setText(data.getInfo().getMobile());
        }
    }

    private void setDialog(ProjectCarryBean.DataBean dataBean) {
        SingleDialogFragment singleDialogFragment = new SingleDialogFragment();
        // Type 2 plus the item decide what SingleDialogFragment shows, and the fragment is shown
        // by tag.
        singleDialogFragment.setType(2, dataBean);
        singleDialogFragment.show(getSupportFragmentManager(), "SingleDialogFragment");
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // refreshFinance reloads the list and header. Every event is passed to the base class
        // first.
        if (event.getMessage().equals("refreshFinance")) {
            mPresenter.getData();
        }
    }

    @OnClick(R.id.pc_sure)
    public void onClick() {
        getFinanceProject();
    }
}
