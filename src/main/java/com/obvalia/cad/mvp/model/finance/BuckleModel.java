package com.obvalia.cad.mvp.model.finance;

import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.finance.BuckleContract;
import com.obvalia.cad.mvp.ui.bean.finance.NoteStaffBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * The names of the note members (the same list WriteNoteActivity picks its member from), to split
 * an amount across them.
 */
public class BuckleModel extends BaseModel implements BuckleContract.Model {
    @Override
    public void getData(BuckleContract.Callback callback) {
        showLoading();
        disposable = RxHttpFormParam.postForm(HttpUrl.GetUmember)
                .asResponseList(NoteStaffBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NoteStaffBean>>() {
                    @Override
                    public void accept(List<NoteStaffBean> beans) throws Throwable {
                        hideLoading();
                        List<String> names = new ArrayList<>();
                        for (NoteStaffBean bean : beans) {
                            names.add(bean.getUname());
                        }
                        callback.getData(names);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }
}
