// Stand-in for the WeChat open SDK's BaseReq (wechat-sdk-android).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
