package com.obvalia.cad.mvp.model.workbench.approve;

import com.obvalia.cad.mvp.contract.workbench.approve.ApprovedDealContract;

/**
 * What came to me to approve (type "2") or was copied to me ("3"), by applicant, month or day (date), kind
 * (template) and words (search), by page.
 */
public class ApprovedDealModel extends ApproveListModel implements ApprovedDealContract.Model {

    @Override
    public void getType(ApprovedDealContract.TypeCallback callback) {
        types(callback::getType);
    }

    @Override
    public void getData(String type, String applicant, String date, String template, String search, int page,
                        ApprovedDealContract.Callback callback) {
        page(type, page, callback::getData, "applicant", applicant, "date", date, "template", template,
                "search", search);
    }
}
