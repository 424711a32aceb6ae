/*
 * An immutable name-and-phone pair, set once in the constructor and never changed. It is
 * Serializable, so it can go through Java serialization, for example in an Android Bundle.
 */
package com.obvalia.cad.mvp.ui.bean.team;

import java.io.Serializable;

// A phone contact picked from the address book.
public class ContactBean implements Serializable {
    private String name;
    private String phone;

    public ContactBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
