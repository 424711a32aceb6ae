// Stand-in for the Tencent Cloud foundation SDK's QCloudLifecycleCredentials (qcloud-foundation):
// a secret id with a key time ("start;end" in epoch seconds) and the sign key derived for it.
package com.tencent.qcloud.core.auth;

public class QCloudLifecycleCredentials {
    private final String secretId;
    private final String keyTime;
    private final String signKey;

    public QCloudLifecycleCredentials(String secretId, String keyTime, String signKey) {
        this.secretId = secretId;
        this.keyTime = keyTime;
        this.signKey = signKey;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getKeyTime() {
        return keyTime;
    }

    public String getSignKey() {
        return signKey;
    }
}
