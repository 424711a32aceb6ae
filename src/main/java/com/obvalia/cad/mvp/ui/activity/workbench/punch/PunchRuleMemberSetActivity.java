/*
 * Lets a user tick members from the enterprise contact list and send them back. The presenter
 * loads the list for Constant.EnterpriseId. The getMailList callback pre-ticks members whose id is
 * in the comma-separated "id" extra. Taps toggle each bean's select flag. The title-bar right
 * button calls sure, which returns the ticked members as JSON under "list" with result code 2, or
 * shows a prompt if none are ticked.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchRuleMemberContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchRuleMemberModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchRuleMemberPresenter;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.utils.GlideUtils;
import com.obvalia.cad.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择考勤规则的打卡人员（extra "id"：已选的 user_id，逗号分隔；extra "title" 换标题，如公告的阅读人）。确定后以结果码 2
 * 返回所选成员 "list"（MailBean 的 JSON）。
 */
public class PunchRuleMemberSetActivity extends BaseActivity<PunchRuleMemberContract.Model, PunchRuleMemberContract.View,
        PunchRuleMemberContract.Presenter> implements PunchRuleMemberContract.View {

    private BaseQuickAdapter<MailBean, BaseViewHolder> adapter;
    /**
     * Kept as a field so that sure can use its current text in the empty-selection prompt.
     */
    private TitleBar title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_rule_member_set;
    }

    @Override
    protected void initView() {
        RecyclerView recycler = findViewById(R.id.prm_recycler);
        initRecycler(recycler, R.color.color_eeeeee, 0.5f, false);
        adapter = new BaseQuickAdapter<MailBean, BaseViewHolder>(R.layout.item_group_create) {
            @Override
            protected void convert(BaseViewHolder holder, MailBean bean) {
                holder.setText(R.id.tv_name, bean.getXinming());
                GlideUtils.GlideAvatar(bean.getAvatar(), holder.getView(R.id.iv_avatar));
                ImageView check = holder.getView(R.id.iv_type);
                // The checkbox uses a selector drawable, so setSelected alone switches between the
                // ticked and unticked images.
                check.setImageResource(R.drawable.checkbox_selector2);
                check.setSelected(bean.isSelect());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            MailBean bean = adapter.getItem(position);
            // The ticked state lives only on the bean. Redrawing the row is enough to update the
            // checkbox.
            bean.setSelect(!bean.isSelect());
            adapter.notifyItemChanged(position);
        });
        recycler.setAdapter(adapter);
        title = findViewById(R.id.prm_title);
        // The default title is replaced only when a "title" extra is present.
        if (getIntent().hasExtra("title")) {
            title.setTitle(getIntent().getStringExtra("title"));
        }
        title.getTvRight().setOnClickListener(v -> sure());
        mPresenter.getMailList(Constant.EnterpriseId);
    }

    @Override
    public void getMailList(List<MailBean> data) {
        String ids = getIntent().getStringExtra("id");
        // Splitting "12,34" gives ["12", "34"], so a member with id "34" is pre-ticked. Ids are
        // matched exactly, so " 34" after a space would not match. A missing extra is treated as
        // an empty string before the split.
        List<String> selected = Arrays.asList((ids == null ? "" : ids).split(","));
        for (MailBean bean : data) {
            // Every member's flag is overwritten here, so ticks carried on the incoming beans are
            // replaced by the extra's list.
            bean.setSelect(selected.contains(bean.getId()));
        }
        adapter.setList(data);
    }

    private void sure() {
        List<MailBean> list = new ArrayList<>();
        for (MailBean bean : adapter.getData()) {
            if (bean.isSelect()) {
                list.add(bean);
            }
        }
        if (list.isEmpty()) {
            // The prompt uses the shown title, so a custom title from the extra also appears in
            // the message.
            showMsg("请选择" + title.getTvTitle().getText());
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("list", GsonUtils.toJsonString(list));
        // Result code 2 and the "list" key are what the caller reads. The list holds only ticked
        // members, in list order.
        setResult(2, intent);
        finish();
    }

    @Override
    public PunchRuleMemberContract.Model createModel() {
        return new PunchRuleMemberModel();
    }

    @Override
    public PunchRuleMemberContract.Presenter createPresenter() {
        return new PunchRuleMemberPresenter();
    }

    @Override
    public PunchRuleMemberContract.View createView() {
        return this;
    }
}
