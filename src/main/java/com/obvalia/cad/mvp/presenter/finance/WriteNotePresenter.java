/*
 * Presenter for a finance note entry screen. Each public method forwards its arguments to the
 * inherited model with an anonymous callback, and that callback hands the model's result straight
 * to the matching method of the inherited view. Lookups (types, units, buildings and floors,
 * staff, suppliers, sub-types, a note's detail) and edits (adding or deleting staff, categories,
 * buildings, floors and suppliers, and creating or stopping a note) follow this shape, while del
 * passes no callback. The presenter keeps no state of its own. Where the view must know which
 * request a result answers, the request's own arguments are captured and passed back with it.
 */
package com.obvalia.cad.mvp.presenter.finance;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.finance.WriteNoteContract;
import com.obvalia.cad.mvp.ui.bean.finance.NoteDetailBean;
import com.obvalia.cad.mvp.ui.bean.finance.NoteStaffBean;
import com.obvalia.cad.mvp.ui.bean.finance.NoteTypeBean;
import com.obvalia.cad.mvp.ui.bean.finance.ThirdTypeBean;
import com.obvalia.cad.mvp.ui.bean.main.BuildBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;

import java.util.List;

public class WriteNotePresenter extends BasePresenter<WriteNoteContract.Model,WriteNoteContract.View>
        implements WriteNoteContract.Presenter{

    @Override
    public void getType() {
        // The model decides when, and whether, the callback runs; the presenter passes the list on
        // unchanged.
        model.getType(new WriteNoteContract.TypeCallback() {
            @Override
            public void getType(List<NoteTypeBean> beanList) {
                view.getType(beanList);
            }
        });
    }

    @Override
    public void getUnit() {
        model.getUnit(new WriteNoteContract.UnitCallback() {
            @Override
            public void getUnit(List<DialogBean> beanList) {
                view.getUnit(beanList);
            }
        });
    }

    @Override
    public void getBuildFloor(final int type, String project_id, String buding_id) {
        // The type parameter is final so the anonymous callback can capture it. Echoing it back
        // lets the view tell which request a list answers: a call with type 2 ends in
        // view.getBuildFloor(2, list).
        model.getBuildFloor(type, project_id, buding_id, new WriteNoteContract.BuildFloorCallback() {
            @Override
            public void getBuildFloor(List<BuildBean> beanList) {
                view.getBuildFloor(type,beanList);
            }
        });
    }

    @Override
    public void getStaffer() {

        model.getStaffer(new WriteNoteContract.StafferCallback() {
            @Override
            public void getStaffer(List<NoteStaffBean> beanList) {
                view.getStaffer(beanList);
            }
        });
    }

    @Override
    public void addStaffer(final int type, String uname,String project_id, String bid) {
        // As with getBuildFloor, the captured type is returned with the new staff entry so the
        // view can tell which request produced it.
        model.addStaffer(type, uname, project_id, bid, new WriteNoteContract.AddStafferCallback() {
            @Override
            public void addStaffer(NoteStaffBean s) {
                view.addStaffer(type,s);
            }
        });
    }

    @Override
    public void addFinanceCatry(final int type, String uname, String project_id, String bid) {
        // The same echo of type applies here, but the result goes to addFinanceCatrySuccess rather
        // than a same-named view method.
        model.addFinanceCatry(type, uname, project_id, bid, new WriteNoteContract.AddFinanceCatryCallback() {
            @Override
            public void addFinanceCatry(ThirdTypeBean s) {
                view.addFinanceCatrySuccess(type,s);

            }
        });
    }

    @Override
    public void addBuilding(String name, String project_id) {
        // Adding a building and adding a floor share AddBuildFloorCallback. Only the view method
        // called inside each callback tells the two results apart.
        model.addBuild(name, project_id, new WriteNoteContract.AddBuildFloorCallback() {
            @Override
            public void addBuildFloor(BuildBean bean) {
                view.addBuildSuccess(bean);
            }
        });
    }

    @Override
    public void addFloor(String floorName, String projectId, String buildingId) {
        model.addFloor(floorName, projectId, buildingId, new WriteNoteContract.AddBuildFloorCallback() {
            @Override
            public void addBuildFloor(BuildBean bean) {
                view.addFloorSuccess(bean);
            }
        });
    }

    @Override
    public void delStaff(final int type, final List<String> stringList) {

        // The callback carries no data, so the final stringList is captured and handed back
        // unchanged. This gives the view the same entries whose deletion succeeded.
        model.delStaff(type,stringList,new WriteNoteContract.DelStafferCallback() {
            @Override
            public void delStaff() {
                view.delStaff(type,stringList);
            }
        });
    }

    @Override
    public void delBuilding(final String id) {
        // Reuses the staff-deletion callback type. The id is captured and echoed because the
        // callback itself reports nothing.
        model.delBuilding(id, new WriteNoteContract.DelStafferCallback() {
            @Override
            public void delStaff() {
                view.delBuildingSuccess(id);
            }
        });
    }

    @Override
    public void delFloor(final String floorId) {
        // Same pattern as delBuilding, echoing the floor id to delFloorSuccess.
        model.delFloor(floorId, new WriteNoteContract.DelStafferCallback() {
            @Override
            public void delStaff() {
                view.delFloorSuccess(floorId);
            }
        });
    }

    @Override
    public void getSupplier(int type) {
        model.getSupplier(type, new WriteNoteContract.SupplierCallback() {
            @Override
            public void getSupplier(List<String> stringList) {
                view.getSupplier(stringList);
            }
        });
    }

    @Override
    public void create(String id, String money, String type_id, String date, String project_id, String remark,
                       String picture, String num, String price,
                       String user_id, String supplier_id, String pid, String state, String section,
                       String floor, String unit_id, String invoice,
                       String tax_rate, String f_object, String f_name, String sTime, String eTime, String typeName,
                       String uname,String fmoney,String zid,String third_name) {
        // All 27 values are Strings passed by position, so this order must match the model's
        // create parameters exactly; a swapped pair would still compile. The callback's string is
        // forwarded unchanged to view.create.
        model.create(id, money, type_id, date, project_id, remark, picture, num, price, user_id, supplier_id,
                pid, state, section,
                floor, unit_id, invoice, tax_rate, f_object, f_name,sTime,eTime,typeName,uname,fmoney,zid,third_name,
                new WriteNoteContract.CreateCallback() {
            @Override
            public void create(String s) {
                view.create(s);

            }
        });
    }

    @Override
    public void getDetail(String id, String queryType) {
        model.getDetail(id, queryType, new WriteNoteContract.DetailCallback() {
            @Override
            public void getDetail(NoteDetailBean bean) {
                view.getDetail(bean);
            }
        });
    }

    @Override
    public void del(String id) {
        // No callback is passed, so this presenter makes no view call for a deletion.
        model.del(id);
    }

    @Override
    public void stop(String id) {
        // The stop callback carries no data; view.stop() only signals completion.
        model.stop(id, new WriteNoteContract.StopCallback() {
            @Override
            public void stop() {
                view.stop();
            }
        });
    }

    @Override
    public void getThirdType(String type_id) {
        model.getThirdType(type_id, new WriteNoteContract.ThirdTypeCallback() {
            @Override
            public void getThirdType(List<ThirdTypeBean> beanList) {
                // type_id is effectively final, so the callback can return it alongside the
                // sub-types and the view can match them to their parent type.
                view.getThirdType(beanList,type_id);
            }
        });
    }

    @Override
    public void addSupplier(String name,String project_id) {
        // The string the model returns through the callback is forwarded to view.createSupplier.
        model.ceateSupplier(name, new WriteNoteContract.CreateSupplierCallback() {
            @Override
            public void create(String s) {
                view.createSupplier(s);
            }
        });
    }
}
