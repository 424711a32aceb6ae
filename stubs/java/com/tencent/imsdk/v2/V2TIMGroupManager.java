// Stand-in for the Tencent IM SDK's V2TIMGroupManager (imsdk-plus): no IM cloud here, so member lists
// answer onError.
package com.tencent.imsdk.v2;

public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        if (callback != null) {
            V2TIMManager.onMain(() -> callback.onError(V2TIMManager.ERR_NOT_AVAILABLE, V2TIMManager.DESC_NOT_AVAILABLE));
        }
    }
}
