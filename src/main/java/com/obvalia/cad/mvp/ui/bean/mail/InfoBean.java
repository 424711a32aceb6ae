/*
 * An empty class with no fields, methods or declared constructor.
 */
package com.obvalia.cad.mvp.ui.bean.mail;

public class InfoBean {
}
