package com.obvalia.cad.mvp.model.finance;

import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.finance.EnterpriseEditionContract;

public class EnterpriseEditionModel extends BaseModel implements EnterpriseEditionContract.Model {
}
