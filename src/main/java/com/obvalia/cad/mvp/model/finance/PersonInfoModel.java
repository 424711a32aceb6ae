/*
 * Adds nothing to BaseModel; it only serves as the PersonInfoContract model.
 */
package com.obvalia.cad.mvp.model.finance;

import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.finance.PersonInfoContract;

public class PersonInfoModel extends BaseModel implements PersonInfoContract.Model {
}
