/*
 * Loads option lists and runs an export for punch records. Both requests go to the model with a
 * callback. The list result is returned together with the type that asked for it, while the export
 * bean is forwarded as is.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.ExportPunchSettingContract;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.workbench.daily.ExportBean;

import java.util.List;

public class ExportPunchSettingPresenter extends BasePresenter<ExportPunchSettingContract.Model, ExportPunchSettingContract.View> implements ExportPunchSettingContract.Presenter {

    @Override
    public void getData(int type, String project_id) {
        model.getData(type, project_id, new ExportPunchSettingContract.Callback() {
            @Override
            public void getData(List<DefaultBean> beanList) {
                // The anonymous callback captures the method's own type argument and echoes it, so
                // one view method can tell apart answers to different list types.
                view.getData(type, beanList);
            }
        });
    }

    @Override
    public void export(int type, String startime, String endtime, String project_id, String ids) {
        model.export(type, startime, endtime, project_id, ids, new ExportPunchSettingContract.ExportCallback() {
            @Override
            public void export(ExportBean bean) {
                view.export(bean);
            }
        });
    }
}
