/*
 * Adds nothing to BaseModel; it only serves as the PersonVipContract model.
 */
package com.obvalia.cad.mvp.model.finance;

import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.finance.PersonVipContract;

public class PersonVipModel extends BaseModel implements PersonVipContract.Model {
}
