/*
 * Declares no members of its own, so TeamMemberContract.Model is met by BaseModel alone.
 */
package com.obvalia.cad.mvp.model.team;

import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.team.TeamMemberContract;

public class TeamMemberModel extends BaseModel implements TeamMemberContract.Model {
}
