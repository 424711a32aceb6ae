/*
 * Declares no members of its own, so everything it offers comes from BaseModel.
 */
package com.obvalia.cad.mvp.model.finance;

import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.finance.AccountCancelContract;

public class AccountCancelModel extends BaseModel implements AccountCancelContract.Model {
}
