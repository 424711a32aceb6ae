package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchContract;

/**
 * 考勤首页，本身无请求
 */
public class PunchModel extends BaseModel implements PunchContract.Model {
}
