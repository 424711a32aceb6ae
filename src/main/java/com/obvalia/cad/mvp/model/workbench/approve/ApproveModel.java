package com.obvalia.cad.mvp.model.workbench.approve;

import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.approve.ApproveContract;

/**
 * The approval home has no requests of its own; its lists load their rows themselves.
 */
public class ApproveModel extends BaseModel implements ApproveContract.Model {
}
