/*
 * Declares no members of its own, so WaterModeAddContract.Model is met by BaseModel alone.
 */
package com.obvalia.cad.mvp.model.team;

import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.team.WaterModeAddContract;

public class WaterModeAddModel extends BaseModel implements WaterModeAddContract.Model {
}
