// Stand-in for the Tencent IM SDK's V2TIMMessage (imsdk-plus): an opaque message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    V2TIMMessage() {
    }
}
