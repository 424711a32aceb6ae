package com.obvalia.cad.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.obvalia.cad.common.MyApplication;

import java.io.File;

public class IntentUtils {

    /** Package of the meeting app the "会议" tile opens. */
    private static final String MEET_PACKAGE = "com.tencent.wemeet.app";

    /** Opens a local file in an app that views its type. */
    public static void openFile(Activity activity, String path) {
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showMsg("文件不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(activity, ShareUtils.AUTHORITY, file), MapTable.getMIMEType(path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showMsg("没有可以打开该文件的应用");
        }
    }

    /** Starts the meeting app. */
    public static void openMeet(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(MEET_PACKAGE);
        if (intent == null) {
            ToastUtils.showMsg("请先安装腾讯会议");
            return;
        }
        activity.startActivity(intent);
    }

    /** Opens the phone dialer on the customer-service line (the one BankDialogFragment names). */
    public static void dilaTel() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            MyApplication.sInstance.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showMsg("没有可以拨号的应用");
        }
    }
}
