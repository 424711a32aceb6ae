/*
 * Shows one stock request and lets a reviewer pass or refuse it; each subclass supplies the title,
 * the detail and review paths, and the form key the id travels under. initView reads the id, wires
 * both buttons and posts the detail request, and show fills the text and decides whether the
 * buttons appear. check posts the chosen state and, on success, posts a MessageEvent and closes.
 * Both requests are bound to this screen with RxLife and deliver their results on the main thread.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.material;

import android.view.View;
import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.PlainActivity;
import com.obvalia.cad.mvp.ui.bean.workbench.material.GoodsBean;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * One stock request (extra "id"): its details, and for a pending one the founder's or an admin's
 * 通过 ("1") / 拒绝 ("2"), after which the review lists reload ("refreshGoods") and the screen closes.
 */
abstract class GoodsDetailActivity extends PlainActivity {

    /**
     * Set once from the intent in initView, then sent under idKey() with both requests and shown
     * as 单号.
     */
    private String id;
    private TextView content;

    /** Title, detail path, review path and the name of the id param. */
    protected abstract String title();

    protected abstract String detailUrl();

    protected abstract String checkUrl();

    protected abstract String idKey();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        id = getIntent().getStringExtra("id");
        ((TitleBar) findViewById(R.id.goods_title)).setTitle(title());
        content = findViewById(R.id.goods_content);
        // The agree and reject buttons sit inside goods_ll, whose visibility show sets only after
        // the detail arrives.
        findViewById(R.id.goods_agree).setOnClickListener(v -> check("1"));
        findViewById(R.id.goods_reject).setOnClickListener(v -> check("2"));
        // An empty OnError handler swallows a failed detail request, so the text and buttons stay
        // as the layout left them.
        RxHttpFormParam.postForm(detailUrl())
                .add(idKey(), id)
                .asResponse(GoodsBean.class)
                .to(RxLife.toMain(this))
                .subscribe(this::show, (OnError) error -> {
                });
    }

    private void show(GoodsBean bean) {
        // Any state other than "1" or "2" reads 待审核; for example, "0" becomes 待审核.
        String state = isEquals(bean.getState(), "1") ? "已通过" : isEquals(bean.getState(), "2") ? "已拒绝" : "待审核";
        content.setText("单号：" + id + "\n物品：" + bean.getPname() + "\n数量：" + bean.getNums() + bean.getUnit()
                + "\n项目：" + bean.getProject_name() + "\n申请人：" + bean.getUname() + "\n时间：" + bean.getCreate_time()
                + "\n备注：" + bean.getRemark() + "\n状态：" + state);
        // Only state "0" can be reviewed, so an already passed or refused request hides the
        // buttons even for a founder or admin.
        boolean canCheck = isEquals(bean.getState(), "0") && (Constant.isFounder || Constant.isAdmin);
        findViewById(R.id.goods_ll).setVisibility(canCheck ? View.VISIBLE : View.GONE);
    }

    private void check(String state) {
        // showLoading is paired with hideLoading on both success and error, so a failed review
        // leaves the screen open for another try.
        showLoading();
        // state is "1" for agree and "2" for reject, the same values show decodes.
        RxHttpFormParam.postForm(checkUrl())
                .add(idKey(), id)
                .add("state", state)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    hideLoading();
                    showMsg(s);
                    // The event is posted before finish, so any subscriber to "refreshGoods" is
                    // told while this screen closes.
                    EventBus.getDefault().post(new MessageEvent("refreshGoods"));
                    finish();
                }, (OnError) error -> hideLoading());
    }
}
