/*
 * Declares no members of its own, so RecordContract.Model is met by BaseModel alone.
 */
package com.obvalia.cad.mvp.model.record;

import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.record.RecordContract;

public class RecordModel extends BaseModel implements RecordContract.Model {
}
