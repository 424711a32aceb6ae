package com.obvalia.cad.mvp.model.workbench.material;

import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.workbench.material.GoodsCheckContract;

/**
 * The review tabs request nothing themselves.
 */
public class GoodsCheckModel extends BaseModel implements GoodsCheckContract.Model {
}
