/*
 * Read-only pair of a bill book's id and bill_name; the class has no setters.
 */
package com.obvalia.cad.mvp.ui.bean.finance;

// One bill book of /Bill/getBillBook.
public class BillBean {
    private String id;
    private String bill_name;

    public String getId() {
        return id;
    }

    public String getBill_name() {
        return bill_name;
    }
}
