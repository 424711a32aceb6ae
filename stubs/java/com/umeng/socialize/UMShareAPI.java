// Stand-in for the Umeng share SDK's UMShareAPI (share-core): WeChat authorization. There is no WeChat
// client or account here. The device has one WeChat identity, a random id made at its first authorization
// and kept in the app's preferences; authorizing answers, on the main thread, data whose "code" stands for
// that identity (the backend replacement's /WxLogin/* take the code as the identity itself).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.UUID;

public class UMShareAPI {
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context.getApplicationContext());
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
        String identity = prefs.getString("wx_identity", null);
        if (identity == null) {
            identity = "wx" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("wx_identity", identity).apply();
        }
        String code = identity;
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, 0, Collections.singletonMap("code", code)));
    }
}
