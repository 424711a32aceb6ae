/*
 * Fills GoodsDetailActivity's four hooks for stock-out requests: the id is sent as "exno" to
 * HttpUrl.ExWarehousDetail and HttpUrl.AppoveExWarehous, under the title 出库详情.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.material;

import com.obvalia.cad.http.HttpUrl;

/**
 * A stock-out request (出库单, extra "id" = exno) under review.
 */
public class GoodsOutActivity extends GoodsDetailActivity {

    @Override
    protected String title() {
        return "出库详情";
    }

    @Override
    protected String detailUrl() {
        return HttpUrl.ExWarehousDetail;
    }

    @Override
    protected String checkUrl() {
        return HttpUrl.AppoveExWarehous;
    }

    @Override
    protected String idKey() {
        return "exno";
    }
}
