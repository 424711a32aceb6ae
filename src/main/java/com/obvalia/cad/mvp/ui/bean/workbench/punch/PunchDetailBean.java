package com.obvalia.cad.mvp.ui.bean.workbench.punch;

public class PunchDetailBean {
}
