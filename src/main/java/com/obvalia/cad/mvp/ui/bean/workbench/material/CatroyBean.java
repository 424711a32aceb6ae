/*
 * A read-only id and title pair, with getters only and no checks.
 */
package com.obvalia.cad.mvp.ui.bean.workbench.material;

// A stock category.
public class CatroyBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
