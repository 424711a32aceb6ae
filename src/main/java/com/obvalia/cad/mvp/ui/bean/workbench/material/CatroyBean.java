package com.obvalia.cad.mvp.ui.bean.workbench.material;

public class CatroyBean {
}
