package com.obvalia.cad.mvp.ui.bean.finance;

/**
 * 会员套餐列表item
 */
public class VipLimitBean {

}
