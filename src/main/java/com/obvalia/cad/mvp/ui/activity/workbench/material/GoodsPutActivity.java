/*
 * Fills GoodsDetailActivity's four hooks for stock-in requests: the id is sent as "wsno" to
 * HttpUrl.WarehousDetail and HttpUrl.AppoveWarehous, under the title 入库详情.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.material;

import com.obvalia.cad.http.HttpUrl;

/**
 * A stock-in request (入库单, extra "id" = wsno) under review.
 */
public class GoodsPutActivity extends GoodsDetailActivity {

    @Override
    protected String title() {
        return "入库详情";
    }

    @Override
    protected String detailUrl() {
        return HttpUrl.WarehousDetail;
    }

    @Override
    protected String checkUrl() {
        return HttpUrl.AppoveWarehous;
    }

    @Override
    protected String idKey() {
        return "wsno";
    }
}
