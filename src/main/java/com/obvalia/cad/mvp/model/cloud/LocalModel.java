package com.obvalia.cad.mvp.model.cloud;

import com.obvalia.cad.mvp.base.BaseModel;
import com.obvalia.cad.mvp.contract.cloud.LocalContract;

/**
 * The local files make no requests.
 */
public class LocalModel extends BaseModel implements LocalContract.Model {
}
