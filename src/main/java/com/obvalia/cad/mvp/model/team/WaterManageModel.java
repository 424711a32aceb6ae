/*
 * Declares no members of its own, so WaterManageContract.Model is met by BaseModel alone.
 */
package com.obvalia.cad.mvp.model.team;

import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.team.WaterManageContract;

public class WaterManageModel extends BaseModel implements WaterManageContract.Model {
}
