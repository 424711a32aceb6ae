package com.obvalia.cad.mvp.ui.bean.workbench.approve;

public class ReimbursementDetailBean {
}
