/*
 * Passes the worker form and its lookup and edit requests from the view to the model and sends
 * each result back. Saving has no callback. Detail, type and group loads forward the model's
 * result as it is. Add and delete callbacks add the argument captured from the original call to
 * the result, because the model returns only an id or nothing.
 */
package com.obvalia.cad.mvp.presenter.workbench.worker;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.worker.WorkerAddContract;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.GroupBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

import java.util.List;

/**
 * Relays the worker form to the model; a new type or group comes back with the name it was given,
 * a deletion with the ids that were sent.
 */
public class WorkerAddPresenter extends BasePresenter<WorkerAddContract.Model, WorkerAddContract.View>
        implements WorkerAddContract.Presenter {

    @Override
    public void onCreate(String uname, String idcard, String identityImageUrl, String icocard, String nation, String idarea,
                         String idtel, String banker, String bankcd, String workid, String project_id, String tid,
                         String artkind, String vocation, String remarks, String id, String reside) {
        // All seventeen String fields are forwarded in the same order. Every parameter is a
        // String, so a swapped argument still compiles. No callback is passed, so this presenter
        // tells the view nothing about the outcome of the save.
        model.onCreate(uname, idcard, identityImageUrl, icocard, nation, idarea, idtel, banker, bankcd, workid,
                project_id, tid, artkind, vocation, remarks, id, reside);
    }

    @Override
    public void getDetail(String id) {
        // getDetail, getType and getGroup each forward the model's single result directly to the
        // view method of the same name.
        model.getDetail(id, new WorkerAddContract.DetailCallback() {
            @Override
            public void getDetail(WorkerBean bean) {
                view.getDetail(bean);
            }
        });
    }

    @Override
    public void getType() {
        model.getType(new WorkerAddContract.TypeCallback() {
            @Override
            public void getType(List<DefaultBean> typeList) {
                view.getType(typeList);
            }
        });
    }

    @Override
    public void getGroup(String project_id) {
        model.getGroup(project_id, new WorkerAddContract.GroupCallback() {
            @Override
            public void getGroup(List<GroupBean> groupList) {
                view.getGroup(groupList);
            }
        });
    }

    @Override
    public void addType(String wname) {
        // The model reports only the new id. The name shown comes from the captured wname, so
        // addType("Welder") ends in view.addType(id, "Welder").
        model.addType(wname, new WorkerAddContract.AddTypeCallback() {
            @Override
            public void addType(String id) {
                view.addType(id, wname);
            }
        });
    }

    @Override
    public void addGroup(String tname, String project_id) {
        // The same pattern as addType applies: the server id is paired with the tname argument
        // from this call.
        model.addGroup(tname, project_id, new WorkerAddContract.AddGroupCallback() {
            @Override
            public void addGroup(String id) {
                view.addGroup(id, tname);
            }
        });
    }

    @Override
    public void delType(List<String> ids) {
        // The delete callbacks carry no data. The view receives the same ids list object that was
        // passed in, so any change made to that list before the callback fires is also visible to
        // the view.
        model.delType(ids, new WorkerAddContract.DelTypeCallback() {
            @Override
            public void delType() {
                view.delType(ids);
            }
        });
    }

    @Override
    public void delGroup(List<String> ids) {
        model.delGroup(ids, new WorkerAddContract.DelGroupCallback() {
            @Override
            public void delGroup() {
                view.delGroup(ids);
            }
        });
    }

    @Override
    public void delProject(List<String> ids) {
        // delProject follows the same pattern as delType and delGroup. It completes with no data
        // and echoes the captured ids to view.delProject.
        model.delProject(ids, new WorkerAddContract.DelProjectCallback() {
            @Override
            public void delProject() {
                view.delProject(ids);
            }
        });
    }
}
