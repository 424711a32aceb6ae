// Stand-in for the Tencent IM SDK's V2TIMMessageManager (imsdk-plus): messages can be built, but no IM
// cloud is here to send them, so sending answers onError.
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        return new V2TIMMessage();
    }

    public String sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMSendCallback<V2TIMMessage> callback) {
        if (callback != null) {
            V2TIMManager.onMain(() -> callback.onError(V2TIMManager.ERR_NOT_AVAILABLE, V2TIMManager.DESC_NOT_AVAILABLE));
        }
        return null;
    }
}
