// Stand-in for the Tencent Cloud foundation SDK's ShortTimeCredentialProvider (qcloud-foundation):
// credentials from a fixed secret id and key, valid for the given number of seconds; the sign key
// is the hex HMAC-SHA1 of the key time under the secret key.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider implements QCloudCredentialProvider {
    private final String secretId;
    private final String secretKey;
    private final long duration;

    public ShortTimeCredentialProvider(String secretId, String secretKey, long duration) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.duration = duration;
    }

    @Override
    public QCloudLifecycleCredentials getCredentials() {
        long now = System.currentTimeMillis() / 1000;
        String keyTime = now + ";" + (now + duration);
        byte[] hmac = Utils.hmacSha1(keyTime, secretKey == null ? "" : secretKey);
        return new QCloudLifecycleCredentials(secretId, keyTime, hmac == null ? "" : new String(Utils.encodeHex(hmac)));
    }
}
