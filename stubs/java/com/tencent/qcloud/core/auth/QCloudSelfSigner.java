// Stand-in for the Tencent Cloud foundation SDK's QCloudSelfSigner (qcloud-foundation).
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.http.QCloudHttpRequest;

public interface QCloudSelfSigner {
    void sign(QCloudHttpRequest request) throws QCloudClientException;
}
