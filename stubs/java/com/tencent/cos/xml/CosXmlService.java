// Stand-in for the Tencent COS SDK's CosXmlService (cos-android): holds the configuration and the
// credentials or signer. Uploads go through transfer.TransferManager.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudSelfSigner;

public class CosXmlService {
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;
    private final QCloudSelfSigner selfSigner;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
        this.selfSigner = null;
    }

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudSelfSigner selfSigner) {
        this.config = config;
        this.credentialProvider = null;
        this.selfSigner = selfSigner;
    }
}
