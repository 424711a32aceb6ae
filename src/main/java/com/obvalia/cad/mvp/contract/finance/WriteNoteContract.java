/*
 * Declares the contract for writing a finance note: a Model of data calls, a View that receives
 * their results, a Presenter typed as IBasePresenter<Model,View>, and one single-method callback
 * for each kind of Model result. Most Presenter methods take the same arguments as their Model
 * method, minus the trailing callback. Most callbacks pass the same value type that the matching
 * View method takes. Data therefore goes from the Presenter's arguments to the Model, back through
 * a callback, and on to the View. Where a callback carries less than the View method needs, the
 * extra value has to be kept from the request.
 */
package com.obvalia.cad.mvp.contract.finance;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.finance.NoteDetailBean;
import com.obvalia.cad.mvp.ui.bean.finance.NoteStaffBean;
import com.obvalia.cad.mvp.ui.bean.finance.NoteTypeBean;
import com.obvalia.cad.mvp.ui.bean.finance.ThirdTypeBean;
import com.obvalia.cad.mvp.ui.bean.main.BuildBean;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;

import java.util.List;

public interface WriteNoteContract {
    /**
     * Every method here except del ends with a callback parameter. create takes 27 Strings before
     * its callback, so two swapped arguments still compile; keep its order identical to
     * Presenter.create. delBuilding and delFloor reuse DelStafferCallback, and addBuild and
     * addFloor share AddBuildFloorCallback, so the callback alone does not tell which request
     * finished.
     */
    interface Model extends IBaseModel {
        //获取单据详情
        void getDetail(String id,String type,DetailCallback callback);

        //获取钱款类型
        void getType(TypeCallback callback);

        //获取收支类型
        void getThirdType(String id,ThirdTypeCallback callback);

        //获取单位
        void getUnit(UnitCallback callback);

        //获取（关联）逻辑层,结构层
        void getBuildFloor(int type,String project_id,String name,BuildFloorCallback callback);

        //添加(关联)
        void addBuild(String info_id,String name,AddBuildFloorCallback callback);

        //添加楼层
        void addFloor(String struct_id,String name,String floor_num,AddBuildFloorCallback callback);

        //获取收支员和开支员
        void getStaffer(StafferCallback callback);

        //删除收支员和开支员
        void delStaff(int type,List<String> ids,DelStafferCallback callback);

        //添加收支员和开支员
        void addStaffer(int type,String staff_num,String staff_name,String staff_phone,AddStafferCallback callback);

        //获取供应商
        void getSupplier(int type,SupplierCallback callback);

        //创建供应商
        void ceateSupplier(String supplier_name,CreateSupplierCallback callback);

        //添加财务分类
        void addFinanceCatry(int type,String first_type_name,String second_type_name,String third_type_name,AddFinanceCatryCallback callback);

        //删除逻辑层和结构层
        void delBuilding(String id,DelStafferCallback callback);

        //删除楼层
        void delFloor(String id,DelStafferCallback callback);

        //创建收支单据
        void create(String payment_type, String financial_type_id,
                    String price, String payment_company, String payment_account,
                    String payment_time, String cashier_type, String relation_type,
                    String struct_id, String sub_item, String floor_num, String related_information,
                    String invoice_type, String invoice_number, String invoice_piece, String credential_name,
                    String invoicer, String unit_id, String remark, String attachment, String payment_id,
                    String project_id, String accountant, String control_method, String financial_status, String payment_note_code, String ticketSum, CreateCallback callback);

        //删除单据
        void del(String id);

        //终止单据
        void stop(String id,StopCallback callback);
    }

    /**
     * View extends no base type. getBuildFloor, delStaff, addStaffer, delBuildingSuccess and
     * delFloorSuccess take a type, ids or an id that their callbacks do not carry but that the
     * matching Model call receives. The cashier_type of getThirdType appears in neither
     * ThirdTypeCallback nor Model.getThirdType.
     */
    interface View {
        //获取单据详情
        void getDetail(NoteDetailBean bean);

        //获取钱款类型
        void getType(List<NoteTypeBean> beans);

        //获取收支类型
        void getThirdType(List<ThirdTypeBean> beans,String cashier_type);

        //获取单位
        void getUnit(List<DialogBean> beans);

        //获取（关联）
        void getBuildFloor(int type,List<BuildBean> beans);

        //添加(关联)
        void addBuildSuccess(BuildBean bean);

        //添加楼层
        void addFloorSuccess(BuildBean bean);

        //获取收支员和开支员
        void getStaffer(List<NoteStaffBean> beans);

        //删除收支员和开支员
        void delStaff(int type,List<String> ids);

        //添加收支员和开支员
        void addStaffer(int type,NoteStaffBean bean);

        //获取供应商
        void getSupplier(List<String> beans);

        //创建供应商
        void createSupplier(String any);

        //添加财务分类
        void addFinanceCatrySuccess(int type,ThirdTypeBean bean);

        //删除逻辑层和结构层
        void delBuildingSuccess(String id);

        //删除楼层
        void delFloorSuccess(String id);

        //创建收支单据
        void create(String id);

        //终止单据
        void stop();
    }

    /**
     * Apart from two methods, each Presenter method has its Model counterpart's name and arguments
     * without the callback. addBuilding corresponds to Model.addBuild, and addSupplier takes a
     * second String, yhkNum, for which Model.ceateSupplier has no parameter.
     */
    interface Presenter extends IBasePresenter<Model,View> {
        //获取单据详情
        void getDetail(String id,String type);

        //获取钱款类型
        void getType();

        //获取收支类型
        void getThirdType(String id);

        //获取单位
        void getUnit();

        //获取（关联）逻辑层,结构层
        void getBuildFloor(int type,String project_id,String name);

        //添加(关联)
        void addBuilding(String info_id,String name);

        //添加楼层
        void addFloor(String struct_id,String name,String floor_num);

        //获取收支员和开支员
        void getStaffer();

        //删除收支员和开支员
        void delStaff(int type,List<String> ids);

        //添加收支员和开支员
        void addStaffer(int type,String staff_num,String staff_name,String staff_phone);

        //获取供应商
        void getSupplier(int type);

        //创建供应商
        void addSupplier(String supplier_name,String yhkNum);

        //添加财务分类
        void addFinanceCatry(int type,String first_type_name,String second_type_name,String third_type_name);

        //删除逻辑层和结构层
        void delBuilding(String id);

        //删除楼层
        void delFloor(String id);

        //创建收支单据
        void create(String payment_type, String financial_type_id,
                    String price, String payment_company, String payment_account,
                    String payment_time, String cashier_type, String relation_type,
                    String struct_id, String sub_item, String floor_num, String related_information,
                    String invoice_type, String invoice_number, String invoice_piece, String credential_name,
                    String invoicer, String unit_id, String remark, String attachment, String payment_id,
                    String project_id, String accountant, String control_method, String financial_status, String payment_note_code, String ticketSum);

        //删除单据
        void del(String id);

        //终止单据
        void stop(String id);
    }

    /**
     * Passes on the NoteDetailBean from Model.getDetail; View.getDetail takes the same type.
     */
    interface DetailCallback {
        void getDetail(NoteDetailBean bean);
    }

    interface TypeCallback {
        void getType(List<NoteTypeBean> beans);
    }

    /**
     * Carries only the list, while View.getThirdType also wants a cashier_type string.
     */
    interface ThirdTypeCallback {
        void getThirdType(List<ThirdTypeBean> beans);
    }

    interface UnitCallback {
        void getUnit(List<DialogBean> beans);
    }

    /**
     * Carries only the list; View.getBuildFloor also expects the int type that was given to
     * Model.getBuildFloor.
     */
    interface BuildFloorCallback {
        void getBuildFloor(List<BuildBean> beans);
    }

    /**
     * Used by both addBuild and addFloor; route the bean to addBuildSuccess or addFloorSuccess
     * according to which request was made.
     */
    interface AddBuildFloorCallback {
        void addBuildFloor(BuildBean bean);
    }

    interface StafferCallback {
        void getStaffer(List<NoteStaffBean> beans);
    }

    /**
     * Takes no arguments and serves delStaff, delBuilding and delFloor alike, so the type and ids,
     * or the id, that the View expects have to come from the original call.
     */
    interface DelStafferCallback {
        void delStaff();
    }

    /**
     * Returns the added NoteStaffBean, without the type that View.addStaffer also takes.
     */
    interface AddStafferCallback {
        void addStaffer(NoteStaffBean bean);
    }

    interface SupplierCallback {
        void getSupplier(List<String> beans);
    }

    /**
     * Its String is what View.createSupplier receives.
     */
    interface CreateSupplierCallback {
        void create(String any);
    }

    /**
     * Returns the new ThirdTypeBean; the type for View.addFinanceCatrySuccess comes from the
     * request.
     */
    interface AddFinanceCatryCallback {
        void addFinanceCatry(ThirdTypeBean bean);
    }

    /**
     * Returns a String id, the argument View.create takes.
     */
    interface CreateCallback {
        void create(String id);
    }

    /**
     * Carries no payload; completion alone maps to View.stop.
     */
    interface StopCallback {
        void stop();
    }
}
