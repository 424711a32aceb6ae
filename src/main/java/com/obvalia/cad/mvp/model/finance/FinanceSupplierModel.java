package com.obvalia.cad.mvp.model.finance;

// One supplier of /Finance/financeSupplierList; the name doubles as its id.
public class FinanceSupplierModel {
    private String name;

    public String getName() {
        return name;
    }
}
