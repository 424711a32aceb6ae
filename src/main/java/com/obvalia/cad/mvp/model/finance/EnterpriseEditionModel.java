package com.obvalia.cad.mvp.model.finance;

import com.obvalia.cad.mvp.contract.finance.EnterpriseEditionContract;

/** The finance staff list, as PersonalEditionModel loads it. */
public class EnterpriseEditionModel extends PersonalEditionModel implements EnterpriseEditionContract.Model {
}
