package com.obvalia.cad.mvp.model.workbench.approve;

import com.obvalia.cad.mvp.contract.workbench.approve.SubmittedDealContract;

/**
 * What I applied for (type "1"), by kind (template), month or day (date), words (search) and state, by page.
 */
public class SubmittedDealModel extends ApproveListModel implements SubmittedDealContract.Model {

    @Override
    public void getType(SubmittedDealContract.TypeCallback callback) {
        types(callback::getType);
    }

    @Override
    public void getData(String type, String date, String template, String search, String state, int page,
                        SubmittedDealContract.Callback callback) {
        page(type, page, callback::getData, "date", date, "template", template, "search", search, "state", state);
    }
}
