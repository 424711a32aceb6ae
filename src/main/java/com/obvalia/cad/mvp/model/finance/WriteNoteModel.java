/*
 * Backs the finance note-writing screen with its server calls: loading note types, units,
 * buildings and floors, staff, suppliers and sub-categories; adding and deleting those entries;
 * and creating, editing, reading, deleting or stopping a record. Most methods follow one path:
 * show the loading indicator, build a form map, post it with RxHttp, parse the reply into beans,
 * switch to the Android main thread, hide the indicator and hand the result to a callback from
 * WriteNoteContract. Many requests store their subscription in the inherited disposable field, so
 * each new one overwrites the previous reference. An integer type code picks both the endpoint and
 * the parameter names in the add and delete methods. A successful create or delete posts a
 * "refreshFinance" MessageEvent on the default EventBus so other screens can reload.
 */
package com.obvalia.cad.mvp.model.finance;

import android.text.TextUtils;

import com.obvalia.cad.common.Constant;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.finance.WriteNoteContract;
import com.obvalia.cad.mvp.ui.activity.finance.WriteNoteActivity;
import com.obvalia.cad.mvp.ui.bean.finance.NoteDetailBean;
import com.obvalia.cad.mvp.ui.bean.finance.NoteStaffBean;
import com.obvalia.cad.mvp.ui.bean.finance.NoteTypeBean;
import com.obvalia.cad.mvp.ui.bean.finance.ThirdTypeBean;
import com.obvalia.cad.mvp.ui.bean.main.BuildBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.utils.ActivityStack;
import com.obvalia.cad.utils.GsonUtils;
import com.obvalia.cad.utils.LogUtils;
import com.obvalia.cad.utils.TextUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Declares no fields of its own; it relies on the inherited disposable field and the showLoading,
 * hideLoading and showMsg helpers it calls.
 */
public class WriteNoteModel extends BaseModel implements WriteNoteContract.Model {
    @Override
    public void getType(WriteNoteContract.TypeCallback callback) {
        // The indicator shown here is cleared in both the success and the error branch, so it
        // never stays up after the reply arrives.
        showLoading();
        // Keeps a handle to this subscription in the shared field; any later request assigned here
        // replaces it.
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceTypeFan)
                .asResponseList(NoteTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NoteTypeBean>>() {
                    @Override
                    public void accept(List<NoteTypeBean> noteTypeBeans) throws Throwable {
                        hideLoading();
                        // The parsed list goes to the callback unchanged; on error the callback is
                        // not called at all, so the caller gets no result.
                        callback.getType(noteTypeBeans);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    @Override
    public void getUnit(WriteNoteContract.UnitCallback callback) {
        // Same pattern as getType, with no form parameters and DialogBean items for the unit
        // choices.
        showLoading();
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceUnitBack)
                .asResponseList(DialogBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DialogBean>>() {
                    @Override
                    public void accept(List<DialogBean> dialogBeans) throws Throwable {
                        hideLoading();
                        callback.getUnit(dialogBeans);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * A type of 1 loads buildings for the project; any other value loads floors for the given
     * building.
     */
    @Override
    public void getBuildFloor(int type, String project_id,String buding_id,WriteNoteContract.BuildFloorCallback callback) {
        showLoading();
        String url="";
        // Example: type 1 with project_id "7" posts project_id=7 to the build-info URL; type 2
        // also sends building_id and login_uid to the floor-info URL.
        Map<String,String> requestMap=new HashMap<>();
        requestMap.put("project_id",project_id);
        if(type==1){
            // team_id travels in the query string, while the other values go in the form body.
            url=HttpUrl.GetFinanceBuildInfo+"?team_id="+ Constant.EnterpriseId;
        }else {
            url=HttpUrl.GetFinanceFloorInfo+"?team_id="+ Constant.EnterpriseId;
            requestMap.put("building_id",buding_id);
            requestMap.put("login_uid",Constant.EnterpriseUserId);
            // Putting project_id again overwrites the same key with the same value, so the floor
            // request sends three form fields.
            requestMap.put("project_id",project_id);
        }
        disposable = RxHttpFormParam.postForm(url)
                .addAll(requestMap)
                .asResponseList(BuildBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BuildBean>>() {
                    @Override
                    public void accept(List<BuildBean> buildBeans) throws Throwable {
                        hideLoading();
                        callback.getBuildFloor(buildBeans);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * Fetches the member list with no parameters; errors only hide the indicator.
     */
    @Override
    public void getStaffer(WriteNoteContract.StafferCallback callback) {
        showLoading();
        disposable = RxHttpFormParam.postForm(HttpUrl.GetUmember)
                .asResponseList(NoteStaffBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NoteStaffBean>>() {
                    @Override
                    public void accept(List<NoteStaffBean> noteStaffBeans) throws Throwable {
                        hideLoading();
                        callback.getStaffer(noteStaffBeans);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * The type code picks the endpoint: 0 adds a member under uname, 1 adds a project under
     * project_name, and any code outside 0 to 3, negatives included, adds a category. For example,
     * type 5 with "Steel" sends cname=Steel and type_id=5.
     */
    @Override
    public void addStaffer(int type, String uname, String project_id, String bid, WriteNoteContract.AddStafferCallback callback) {
        showLoading();
        String url = "";
        Map<String,String> map=new HashMap<>();
        if (type==0){
            url=HttpUrl.AddUmember;
            map.put("uname",uname);
        }else if (type==1){
            url=HttpUrl.MakeBillProject;
            map.put("project_name",uname);
        }else if (type==2||type==3) {
            // no url or parameters for these types
        }else {
            url=HttpUrl.AddFinanceCatry;
            map.put("cname",uname);
            map.put("type_id",type+"");
        }
        // The reply is parsed as one NoteStaffBean and passed on through requestAdd.
        requestAdd(url,map,callback);
    }

    /**
     * Uses the same type branching as addStaffer, but parses the reply as a ThirdTypeBean and
     * reports it through AddFinanceCatryCallback.
     */
    @Override
    public void addFinanceCatry(int type, String uname, String project_id, String bid, WriteNoteContract.AddFinanceCatryCallback callback) {
        showLoading();
        String url = "";
        Map<String,String> map=new HashMap<>();
        if (type==0){
            url=HttpUrl.AddUmember;
            map.put("uname",uname);
        }else if (type==1){
            url=HttpUrl.MakeBillProject;
            map.put("project_name",uname);
        }else if (type==2||type==3) {
            // no url or parameters for these types
        }else {
            url=HttpUrl.AddFinanceCatry;
            map.put("cname",uname);
            map.put("type_id",type+"");
        }
        requestAddFinanceCatry(url,map,callback);
    }

    /**
     * Builds the form for a new building: project, logged-in user id and the title, with team_id
     * in the query string.
     */
    @Override
    public void addBuild(String buildName, String project_id,WriteNoteContract.AddBuildFloorCallback callback) {
        String  url= HttpUrl.AddFinanceBuild+"?team_id="+ Constant.EnterpriseId;
        Map<String,String> requestMap=new HashMap<>();
        requestMap.put("project_id",project_id);
        requestMap.put("login_uid",Constant.EnterpriseUserId);
        requestMap.put("title",buildName);
        requestAddBuildingOrFloor(url,requestMap,callback);
    }

    /**
     * Shared by addBuild and addFloor; the reply is one BuildBean, and a success message is shown
     * before the callback receives it.
     */
    private void requestAddBuildingOrFloor(String url, Map<String, String> requestMap, WriteNoteContract.AddBuildFloorCallback callback) {
        RxHttpFormParam.postForm(url)
                .addAll(requestMap)
                .asResponse(BuildBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BuildBean>() {
                    @Override
                    public void accept(BuildBean buildBean) throws Throwable {
                        hideLoading();
                        showMsg("添加成功");
                        callback.addBuildFloor(buildBean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * Posts an add request and parses the reply as a single NoteStaffBean for AddStafferCallback.
     */
    private void requestAdd(String url, Map<String, String> requestMap, WriteNoteContract.AddStafferCallback callback) {

        RxHttpFormParam.postForm(url)
                .addAll(requestMap)
                .asResponse(NoteStaffBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoteStaffBean>() {
                    @Override
                    public void accept(NoteStaffBean noteStaffBean) throws Throwable {
                        hideLoading();
                        // The same fixed success text is shown for every entry type this helper
                        // adds.
                        showMsg("添加成功");
                        callback.addStaffer(noteStaffBean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });

    }
    /**
     * Posts a category add and returns the parsed ThirdTypeBean, so the new sub-category can be
     * used by the caller.
     */
    private void requestAddFinanceCatry(String url, Map<String, String> requestMap, WriteNoteContract.AddFinanceCatryCallback callback) {

        RxHttpFormParam.postForm(url)
                .addAll(requestMap)
                .asResponse(ThirdTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ThirdTypeBean>() {
                    @Override
                    public void accept(ThirdTypeBean noteStaffBean) throws Throwable {
                        hideLoading();
                        showMsg("添加成功");
                        callback.addFinanceCatry(noteStaffBean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });

    }

    /**
     * Builds the form for a new floor under a building; the result comes back through the same
     * BuildBean helper as addBuild.
     */
    @Override
    public void addFloor(String floorName, String projectId, String buildingId,WriteNoteContract.AddBuildFloorCallback callback) {
        String  url= HttpUrl.AddFinanceFloor+"?team_id="+ Constant.EnterpriseId;
        Map<String,String> requestMap=new HashMap<>();
        requestMap.put("title",floorName);
        requestMap.put("project_id",projectId);
        requestMap.put("building_id",buildingId);
        requestMap.put("login_uid",Constant.EnterpriseUserId);
        requestAddBuildingOrFloor(url,requestMap,callback);
    }

    /**
     * Every selected id is joined into one form value with TextUtil.listToString. Types 1 and 2
     * both delete projects, 3 deletes buildings, 0 deletes members under uid, and any other code
     * deletes categories under cid.
     */
    @Override
    public void delStaff(int type, List<String> choseList, WriteNoteContract.DelStafferCallback callback) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        String url = "";
        if (type == 0) {
            url = HttpUrl.DelUmember;
            map.put("uid", TextUtil.listToString(choseList));
        } else if (type == 1 || type == 2) {
            url = HttpUrl.deleteFinanceProject+"?team_id="+Constant.EnterpriseId;
            // Example: type 1 with ["4","9"] posts the joined ids as id to the project delete URL
            // with team_id in the query.
            map.put("id", TextUtil.listToString(choseList));
        }else if (type==3){
            url = HttpUrl.DelFinanceBuild+"?team_id="+Constant.EnterpriseId;
            map.put("id", TextUtil.listToString(choseList));
        } else {
            url = HttpUrl.DelFinanceCatry;
            map.put("cid", TextUtil.listToString(choseList));
        }
        // Despite its name, this helper sends every delete in this class.
        requestDelBuildingOrFloor(url, map, callback);
    }

    /**
     * The reply body is parsed as a String and dropped; success shows a message and calls the
     * argument-free callback.
     */
    private void requestDelBuildingOrFloor(String url, Map<String, String> map, WriteNoteContract.DelStafferCallback callback) {
        RxHttpFormParam.postForm(url)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        hideLoading();
                        showMsg("删除成功！");
                        callback.delStaff();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * Same request as delStaff with type 3, but for one building id.
     */
    @Override
    public void delBuilding(String buildingId, WriteNoteContract.DelStafferCallback callback) {
        String  url= HttpUrl.DelFinanceBuild+"?team_id="+ Constant.EnterpriseId;
        Map<String,String> requestMap=new HashMap<>();
        requestMap.put("id",buildingId);
        requestDelBuildingOrFloor(url,requestMap,callback);
    }

    /**
     * Deletes a single floor by id through the shared delete helper.
     */
    @Override
    public void delFloor(String floorId, WriteNoteContract.DelStafferCallback callback) {
        String  url= HttpUrl.DelFinanceFloor+"?team_id="+ Constant.EnterpriseId;
        Map<String,String> requestMap=new HashMap<>();
        requestMap.put("id",floorId);
        requestDelBuildingOrFloor(url,requestMap,callback);
    }

    /**
     * Posts the supplier type and turns the returned suppliers into a plain list of names.
     */
    @Override
    public void getSupplier(int type, WriteNoteContract.SupplierCallback callback) {
        showLoading();
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("type", type + "");
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceSupplierList)
                .addAll(requestMap)
                .asResponseList(FinanceSupplierModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FinanceSupplierModel>>() {
                    @Override
                    public void accept(List<FinanceSupplierModel> dialogBeans) throws Throwable {
                        hideLoading();
                        // Names keep the server's order; a null list gives an empty name list.
                        List<String> stringList = new ArrayList<>();
                        if (dialogBeans != null) {
                            for (FinanceSupplierModel model : dialogBeans) {
                                stringList.add(model.getName());
                            }
                        }
                        // The callback receives the list in both branches; the only difference is
                        // the "no supplier" message when the list is null or empty.
                        if (dialogBeans != null && dialogBeans.size() != 0) {
                            callback.getSupplier(stringList);
                        } else {
                            showMsg("暂无供应商");
                            callback.getSupplier(stringList);
                        }
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                        // Error code 1 is treated as an empty result and shows the same "no
                        // supplier" message; other errors are silent and the callback is not
                        // called.
                        if (error.getErrorCode()==1){
                            showMsg("暂无供应商");
                        }
                    }
                });
    }

    /**
     * An empty or null id creates a new record at Record; any other id edits that record at
     * FinanceWaterEdit.
     */
    @Override
    public void create(String id, String money, String type_id, String date, String project_id, String remark, String picture, String num, String price, String user_id, String supplier_id, String pid, String state, String section, String floor, String unit_id, String invoice, String tax_rate, String f_object, String f_name, String sTime, String eTime, String typeName, String uname, String fmoney, String zid,String third_name, WriteNoteContract.CreateCallback callback) {
        String url = TextUtils.isEmpty(id) ? HttpUrl.Record : HttpUrl.FinanceWaterEdit;
        // Some form keys differ from the parameter names: section is sent as sectid, floor as
        // flid, sTime as startime, eTime as endtime and typeName as type_cid.
        Map<String, String> map = new HashMap<>();
        // id is always put, so a new record sends the empty or null id as it is.
        map.put("id", id);
        map.put("create_id", Constant.EnterpriseUserId);
        map.put("company_id", Constant.EnterpriseId);
        map.put("money", money);
        map.put("type_id", type_id);
        map.put("date", date);
        map.put("project_id", project_id);
        map.put("remark", remark);
        map.put("picture", picture);
        map.put("num", num);
        map.put("price", price);
        map.put("user_id", user_id);
        map.put("supplier_id", supplier_id);
        map.put("pid", pid);
        map.put("state",state);
        map.put("sectid", section);
        map.put("flid", floor);
        map.put("unit_id", unit_id);
        map.put("invoice", invoice);
        map.put("tax_rate", tax_rate);
        map.put("f_object", f_object);
        map.put("f_name", f_name);
        map.put("startime", sTime);
        map.put("endtime", eTime);
        map.put("type_cid",typeName);
        map.put("uname",uname);
        map.put("fmoney",fmoney);
        map.put("zid",zid);
        map.put("third_name",third_name);
        disposable = RxHttpFormParam.postForm(url)
                .setAssemblyEnabled(false)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        // The server's reply text is shown as the message; a "0" result code tells
                        // the caller the save succeeded.
                        showMsg(s);
                        // The refresh event is posted before the callback, so listeners reload the
                        // finance lists even if the caller then closes the screen.
                        EventBus.getDefault().post(new MessageEvent("refreshFinance"));
                        callback.create("0");
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        // An error whose message equals the success text is handled as a success,
                        // with the same event and "0"; any other error reports "1".
                        if (error.getErrorMsg().equals("记账成功")){
                            EventBus.getDefault().post(new MessageEvent("refreshFinance"));
                            callback.create("0");
                        }else {
                            callback.create("1");
                        }
                    }
                });
    }

    /**
     * Sends the record id and queryType and logs the request map as JSON before posting. No
     * loading indicator is shown, and errors are ignored, so the callback only fires on success.
     */
    @Override
    public void getDetail(String id,String queryType, WriteNoteContract.DetailCallback callback) {
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("queryType",queryType);
        LogUtils.e(GsonUtils.toJsonString(map));
        disposable = RxHttpFormParam.postForm(HttpUrl.FinanceWaterDetail)
                .addAll(map)
                .asResponse(NoteDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoteDetailBean>() {
                    @Override
                    public void accept(NoteDetailBean noteDetailBean) throws Throwable {
                        callback.getDetail(noteDetailBean);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                    }
                });
    }

    /**
     * Deletes a record with no callback: on success it posts the refresh event, shows a message
     * and closes WriteNoteActivity through ActivityStack.
     */
    @Override
    public void del(String id) {
        showLoading();
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        RxHttpFormParam.postForm(HttpUrl.FinanceWaterDel)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        hideLoading();
                        EventBus.getDefault().post(new MessageEvent("refreshFinance"));
                        showMsg("删除成功");
                        // Closing the activity here means the caller does not need to handle the
                        // deletion result itself.
                        ActivityStack.getInstance().finishActivity(WriteNoteActivity.class);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * Sends autostatus "2" for the record to MakeAutoZuLin and calls the argument-free callback on
     * success.
     */
    @Override
    public void stop(String id, WriteNoteContract.StopCallback callback) {
        showLoading();
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("autostatus","2");
        disposable = RxHttpFormParam.postForm(HttpUrl.MakeAutoZuLin)
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        hideLoading();
                        callback.stop();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                    }
                });
    }

    /**
     * Uses a GET request, so type_id goes in the query string rather than a form body.
     */
    @Override
    public void getThirdType(String type_id,WriteNoteContract.ThirdTypeCallback callback) {
        showLoading();
        Map<String,String> map=new HashMap<>();
        map.put("type_id",type_id);
        disposable = RxHttpFormParam.get(HttpUrl.GetFinanceCatry)
                .addAll(map)
                .asResponseList(ThirdTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ThirdTypeBean>>() {
                    @Override
                    public void accept(List<ThirdTypeBean> beanList) throws Throwable {
                        hideLoading();
                        callback.getThirdType(beanList);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                        // On error the callback receives null instead of a list, so the receiver
                        // must handle null.
                        callback.getThirdType(null);
                    }
                });
    }
    /**
     * Adds a supplier by name with a GET request; the parsed reply is not used.
     */
    @Override
    public void ceateSupplier(String name, WriteNoteContract.CreateSupplierCallback callback) {
        showLoading();
        Map<String,String> map=new HashMap<>();
        map.put("name",name);
        disposable = RxHttpFormParam.get(HttpUrl.FinanceWaterStaffADD)
                .addAll(map)
                .asResponse(FinanceSupplierModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FinanceSupplierModel>() {
                    @Override
                    public void accept(FinanceSupplierModel beanList) throws Throwable {
                        hideLoading();
                        // The callback gets back the name that was entered; on error it gets an
                        // empty string, which lets the caller tell failure from success.
                        callback.create(name);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        hideLoading();
                        callback.create("");
                    }
                });
    }
}
