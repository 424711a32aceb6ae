/*
 * Wraps the V2TIM SDK: logout reports its outcome through one listener, buildFileMessage makes a
 * file message from a path and name, and sendMessage routes a message to a single chat or a group.
 */
package com.obvalia.cad.utils;

import com.obvalia.cad.interfaces.OnLoginListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

/**
 * 腾讯 IM（V2TIM）的封装：登出、构建文件消息、发送到单聊或群聊。
 */
public class ImUtils {

    /**
     * 登出 IM。成功时回调空字符串，失败时回调错误描述；调用方无论结果都继续本地登出。
     */
    public static void logout(OnLoginListener<String> listener) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Success and failure both reach the same listener, and empty text stands for
                // success.
                listener.onLogin("");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.d("IM 登出失败 " + code + " " + desc);
                listener.onLogin(desc);
            }
        });
    }

    public static V2TIMMessage buildFileMessage(String filePath, String fileName) {
        return V2TIMManager.getMessageManager().createFileMessage(filePath, fileName);
    }

    /**
     * isC2C 为 true 时 id 是对方的 IM 账号（单聊），否则是群 ID。
     */
    public static void sendMessage(V2TIMMessage message, boolean isC2C, String id, V2TIMSendCallback<V2TIMMessage> callback) {
        // Exactly one of receiver and group ID is set; the other is passed as null.
        V2TIMManager.getMessageManager().sendMessage(message, isC2C ? id : null, isC2C ? null : id, callback);
    }
}
