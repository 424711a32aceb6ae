/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.obvalia.cad.mvp.ui.bean.cloud;

public class CloudRuleDetailBean {
}
