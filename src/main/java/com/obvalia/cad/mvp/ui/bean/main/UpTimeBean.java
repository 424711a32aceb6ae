/*
 * An empty class: no fields, no methods, no declared constructor.
 */
package com.obvalia.cad.mvp.ui.bean.main;

public class UpTimeBean {
}
