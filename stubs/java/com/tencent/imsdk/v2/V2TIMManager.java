// Stand-in for the Tencent IM SDK's V2TIMManager (imsdk-plus). The IM cloud is not reachable here:
// logout succeeds locally; the group and message managers answer every call with an error. All
// callbacks come on the main thread, as in the real SDK.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

public class V2TIMManager {
    /** The real SDK's code for "not logged in"; no IM login can happen here. */
    static final int ERR_NOT_AVAILABLE = 6014;
    static final String DESC_NOT_AVAILABLE = "IM service not available here";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public void logout(V2TIMCallback callback) {
        if (callback != null) {
            onMain(callback::onSuccess);
        }
    }

    static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
