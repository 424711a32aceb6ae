// Stand-in for the Tencent Cloud foundation SDK's QCloudCredentialProvider (qcloud-foundation).
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    QCloudLifecycleCredentials getCredentials() throws QCloudClientException;
}
