// Stand-in for the Tencent COS SDK's CosXmlService (cos-android): in the real SDK it holds the
// configuration and the credentials or signer. The stand-in signs nothing (uploads go to the
// backend replacement through transfer.TransferManager), so it keeps none of them.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudSelfSigner;

public class CosXmlService {

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
    }

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudSelfSigner selfSigner) {
    }
}
