package com.obvalia.cad.common;

import android.app.Application;
import android.text.TextUtils;

import com.obvalia.cad.http.RxHttpManager;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;
import com.obvalia.cad.utils.ActivityStack;
import com.obvalia.cad.utils.GsonUtils;
import com.obvalia.cad.utils.ShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    /** Shared store and key under which the log-in screen keeps the login bean as JSON. */
    public static final String LOGIN = "LOGIN";
    public static final String KEY_LOGIN_BEAN = "loginBean";

    public static MyApplication sInstance;

    /** Chat groups of the logged-in member; cleared on logout. */
    public static List<String> groupList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        Constant.WORK = folder("work");
        Constant.PICTURE = folder("picture");
        restoreLogin();
        RxHttpManager.init(this);
    }

    private String folder(String name) {
        File dir = getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(getFilesDir(), name);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Puts a stored login back into Constant, so a restart keeps the member logged in.
     */
    private void restoreLogin() {
        ShareUtils share = ShareUtils.getInstance();
        String token = share.getShared("TOKEN", LOGIN);
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Constant.VALUE_LOGIN_STATE = token;
        Constant.EnterpriseId = share.getShared("EnterpriseId", LOGIN);
        Constant.EnterpriseUserId = share.getShared("EnterpriseUserId", LOGIN);
        Constant.EnterpriseName = share.getShared("EnterpriseName", LOGIN);
        Constant.EnterpriseGroupId = share.getShared("EnterpriseGroupId", LOGIN);
        Constant.EnterpriseImId = share.getShared("EnterpriseImId", LOGIN);
        Constant.EnterpriseImSig = share.getShared("EnterpriseImSign", LOGIN);
        String json = share.getShared(KEY_LOGIN_BEAN, LOGIN);
        if (!TextUtils.isEmpty(json)) {
            try {
                Constant.loginBean = GsonUtils.gsonToBean(json, LoginBean.class);
                // The bean was stored at log-in; a team created or switched since then is the
                // stored current team.
                Constant.loginBean.setCompany_id(Constant.EnterpriseId);
                Constant.loginBean.setCompany_name(Constant.EnterpriseName);
                Constant.loginBean.setUser_id(Constant.EnterpriseUserId);
            } catch (RuntimeException e) {
                Constant.loginBean = null;
            }
        }
    }
}
