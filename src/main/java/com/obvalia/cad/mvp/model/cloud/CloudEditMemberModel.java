/*
 * Declares no members of its own, so everything it offers comes from BaseModel.
 */
package com.obvalia.cad.mvp.model.cloud;

import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.cloud.CloudEditMemberContract;

public class CloudEditMemberModel extends BaseModel implements CloudEditMemberContract.Model {
}
