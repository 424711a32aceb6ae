package com.obvalia.cad.mvp.model.workbench.punch;

import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchClockContract;

/**
 * 个人打卡页，本身无请求（内勤/外勤打卡由 PunchClockDealModel 处理）
 */
public class PunchClockModel extends BaseModel implements PunchClockContract.Model {
}
