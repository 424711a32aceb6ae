// Stand-in for the Tencent IM SDK's V2TIMGroupMemberFullInfo (imsdk-plus).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo {
    private String faceUrl;

    public String getFaceUrl() {
        return faceUrl;
    }
}
