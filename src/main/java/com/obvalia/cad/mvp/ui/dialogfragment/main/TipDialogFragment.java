package com.obvalia.cad.mvp.ui.dialogfragment.main;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.databinding.DialogTipBinding;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.PlainDialogFragment;
import com.obvalia.cad.mvp.ui.activity.finance.PersonVipActivity;
import com.obvalia.cad.mvp.ui.bean.finance.HistoryStreamBean;
import com.obvalia.cad.mvp.ui.bean.finance.ProjectCarryBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Confirmation with a message. "确定" closes it, does what the code asks for and then passes the
 * code to the listener; "取消" only closes it.
 * Codes: 4 a notice (one button); 6 "buy the annual membership" (opens the VIP page);
 * 7/8 restore/delete a finance history backup, 9/10 restore/delete a carried-over project (these
 * four send the request here, then post "refreshFinance" so the list reloads); any other code
 * (1, 11...) is a plain confirmation for the caller's listener.
 */
public class TipDialogFragment extends PlainDialogFragment {

    private String msg;
    private int code;
    private HistoryStreamBean.DataBean streamBean;
    private ProjectCarryBean.DataBean carryBean;
    private OnClickListener<Integer> onClickListener;

    public void setData(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    public void setMsg(String msg, int code, HistoryStreamBean.DataBean streamBean) {
        setData(msg, code);
        this.streamBean = streamBean;
    }

    public void setMsg(String msg, int code, ProjectCarryBean.DataBean carryBean) {
        setData(msg, code);
        this.carryBean = carryBean;
    }

    public void setOnClickListener(OnClickListener<Integer> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    protected void initView() {
        DialogTipBinding binding = DialogTipBinding.bind(mView);
        binding.dtTitle.setText("提示");
        binding.dtMsg.setText(msg);
        binding.dtSure.setTextColor(code == 8 || code == 10 || code == 11 ? Color.RED : Color.parseColor("#1E7FE8"));
        binding.dtCancel.setVisibility(code == 4 ? View.GONE : View.VISIBLE);
        button(binding.dtCancel, "取消", null);
        button(binding.dtSure, code == 4 ? "我知道了" : code == 6 ? "去开通" : "确定", this::confirm);
    }

    private void confirm() {
        if (code == 6) {
            Intent intent = new Intent(mActivity, PersonVipActivity.class);
            intent.putExtra("type", 1);
            mActivity.startActivity(intent);
        } else if (code == 7 && streamBean != null) {
            send(HttpUrl.FinanceHsRecovery, "id", streamBean.getId());
        } else if (code == 8 && streamBean != null) {
            send(HttpUrl.FinanceHsDel, "id", streamBean.getId());
        } else if (code == 9 && carryBean != null) {
            // The reverse of the carry-over (type 1) of ProjectCarryModel.
            Map<String, Object> map = new HashMap<>();
            map.put("project_id", carryBean.getProject_id());
            map.put("type", "2");
            map.put("id", Constant.loginBean == null ? "" : Constant.loginBean.getId());
            send(HttpUrl.FinanceProEnd, map);
        } else if (code == 10 && carryBean != null) {
            send(HttpUrl.FinanceProEndDel + "?team_id=" + Constant.EnterpriseId, "id", carryBean.getProject_id());
        }
        if (onClickListener != null) {
            onClickListener.onclick(code);
        }
    }

    private void send(String url, String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        send(url, map);
    }

    /**
     * Not tied to this dialog's lifecycle: the dialog is already closed when the answer arrives.
     * The server's message is shown and the finance lists reload.
     */
    private void send(String url, Map<String, Object> map) {
        showLoading();
        RxHttpFormParam.postForm(url)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        hideLoading();
                        showMsg(s);
                        EventBus.getDefault().post(new MessageEvent("refreshFinance"));
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }
}
