/*
 * Dispatch-dialog contract: getBuildFloor loads buildings or floors by type, and punch submits the
 * team check-in, answered by a callback that carries no value.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.main.BuildBean;

import java.util.List;

/**
 * 考勤-任务派遣：楼栋/楼层列表（type 1 楼栋，2 楼层）与班组打卡提交
 */
public interface PunchGroupDialogContract {

    interface Model extends IBaseModel {

        void getBuildFloor(int type, String project_id, String building_id, BuildFloorCallback callback);

        /**
         * Ten positional strings, coordinates included; a swapped pair such as lat and lng still
         * compiles.
         */
        void punch(String position, String lat, String lng, String picture, String project_id, String team,
                   String secid, String flid, String remark, String type, PunchCallback callback);

    }

    interface View {

        /**
         * BuildFloorCallback returns only the list, so the Presenter has to keep the requested
         * type to tell the View whether the list holds buildings or floors.
         */
        void getBuildFloor(int type, List<BuildBean> data);

        void punch();

    }

    interface Presenter extends IBasePresenter<Model, View> {

        void getBuildFloor(int type, String project_id, String building_id);

        void punch(String position, String lat, String lng, String picture, String project_id, String team,
                   String secid, String flid, String remark, String type);

    }

    interface BuildFloorCallback {

        void getBuildFloor(List<BuildBean> data);

    }

    interface PunchCallback {

        void punch();

    }

}
