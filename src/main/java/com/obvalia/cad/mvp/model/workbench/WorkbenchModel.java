/*
 * Reuses AnnounceModel's notice list request for the marquee and adapts the callback by method
 * reference, so both show the same list.
 */
package com.obvalia.cad.mvp.model.workbench;

import com.obvalia.cad.mvp.contract.workbench.WorkbenchContract;

/**
 * 工作台：公告滚动条取团队公告列表（置顶的在前），即 AnnounceModel 的列表
 */
public class WorkbenchModel extends AnnounceModel implements WorkbenchContract.Model {

    @Override
    public void getMarquee(WorkbenchContract.MarqueeCallback callback) {
        getData(callback::getMarquee);
    }
}
