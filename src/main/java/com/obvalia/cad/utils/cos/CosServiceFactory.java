/*
 * Builds and caches Tencent COS CosXmlService clients per region from a fixed secret id and key.
 * The public getters look in a static region-keyed map and, on a miss, create a service from an
 * HTTPS config and a ShortTimeCredentialProvider, then store it. With isRetry the cached entry is
 * evicted first, so a fresh client is built. A separate private path builds a service whose
 * requests are signed by hand: it computes an HMAC-SHA1 signature and writes the Authorization
 * header itself.
 */
package com.obvalia.cad.utils.cos;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.QCloudSelfSigner;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.tencent.qcloud.core.auth.Utils;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.http.QCloudHttpRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>
 * 该类用于创建 {@link CosXmlService} 服务实例对象
 */
public class CosServiceFactory {

    private static final String defaultRegion = "ap-shanghai";
    /**
     * Shared by every caller and holds one service per region string. A later call for that region
     * reuses the cached service and ignores the id and key it was given, unless isRetry forces a
     * rebuild.
     */
    private static Map<String, CosXmlService> cosXmlServiceMap = new HashMap<>();

    /**
     * 通过设置固定密钥的方式，省去人工获取临时密钥步骤
     */
    public static CosXmlService getCosXmlService(Context context,
                                                 String region,
                                                 final String id,
                                                 final String key,
                                                 boolean isRetry) {
        // Because eviction runs before the lookup, isRetry always yields a newly built service
        // that replaces the cached one.
        if (isRetry) {
            cosXmlServiceMap.remove(region);
        }
        CosXmlService cosXmlService = cosXmlServiceMap.get(region);
        if (cosXmlService == null) {
            CosXmlServiceConfig cosXmlServiceConfig = getCosXmlServiceConfig(region);
            QCloudCredentialProvider qCloudCredentialProvider = getCredentialProviderWithIdAndKey(id, key);
            cosXmlService = getCosXmlService(context, cosXmlServiceConfig, qCloudCredentialProvider);
            cosXmlServiceMap.put(region, cosXmlService);
        }
        return cosXmlService;
    }

    public static CosXmlService getCosXmlService(Context context,
                                                 final String id,
                                                 final String key,
                                                 boolean isRetry) {
        // Region defaults to ap-shanghai.
        return getCosXmlService(context, defaultRegion, id, key, isRetry);
    }

    /**
     * 或者采用使用默认签名的方式，这种期望是通过固定密钥或者鉴权服务器来管理签名和临时密钥的获取
     */
    private static CosXmlService getCosXmlService(Context context,
                                                 CosXmlServiceConfig cosXmlServiceConfig,
                                                 QCloudCredentialProvider qCloudCredentialProvider) {
        return new CosXmlService(context, cosXmlServiceConfig, qCloudCredentialProvider);
    }

    /**
     * 自定义签名后，后续的签名工作由用户来负责
     */
    private static CosXmlService getCosXmlServiceByCustomSignature(
            Context context,
            CosXmlServiceConfig cosXmlServiceConfig,
            final QCloudCredentialProvider qCloudCredentialProvider) {
        // The self-signer replaces default signing: each request is signed from the provider's
        // current lifecycle credentials.
        return new CosXmlService(context, cosXmlServiceConfig, new QCloudSelfSigner() {

            @Override
            public void sign(QCloudHttpRequest request) throws QCloudClientException {
                // qCloudCredentialProvider 为您设置的 QCloudCredentialProvider 对象
                StringBuilder authorization = new StringBuilder();
                // The cast requires the provider to return QCloudLifecycleCredentials; any other
                // credential type throws ClassCastException here.
                QCloudLifecycleCredentials qCloudLifecycleCredentials = (QCloudLifecycleCredentials) qCloudCredentialProvider.getCredentials();
                // A key time set on the request wins; otherwise the credentials' key time becomes
                // the sign time.
                String formatTime = request.getKeyTime();
                if (formatTime == null)
                    formatTime = qCloudLifecycleCredentials.getKeyTime();

                MyCOSXmlSignSourceProvider provider = new MyCOSXmlSignSourceProvider();
                provider.setSignTime(formatTime);
                // MyCOSXmlSignSourceProvider builds the string to sign using the chosen sign time.
                // Its header and parameter lists are read back below for q-header-list and
                // q-url-param-list.
                String signSource = provider.source(request);
                String signKey = qCloudLifecycleCredentials.getSignKey();
                String urlSign = signature(signSource, signKey);
                // Fields are joined as key=value pairs separated by &. The header and parameter
                // lists are lowercased with Locale.ROOT, so the result does not depend on the
                // device locale.
                authorization.append("q-sign-algorithm").append("=").append("sha1").append("&")
                        .append("q-ak").append("=").append(qCloudLifecycleCredentials.getSecretId()).append("&")
                        .append("q-sign-time").append("=").append(formatTime).append("&")
                        .append("q-key-time").append("=").append(qCloudLifecycleCredentials.getKeyTime()).append("&")
                        .append("q-header-list").append("=").append(provider.getRealHeaderList().toLowerCase(Locale.ROOT)).append("&")
                        .append("q-url-param-list").append("=").append(provider.getRealParameterList().toLowerCase(Locale.ROOT)).append("&")
                        .append("q-signature").append("=").append(urlSign);

                // Removing first means any earlier Authorization value is replaced rather than
                // joined by a second header.
                request.removeHeader("Authorization");
                request.addHeader("Authorization", authorization.toString());
            }
        });
    }

    /**
     * 创建 COS 服务配置
     */
    private static CosXmlServiceConfig getCosXmlServiceConfig(String region) {
        // HTTPS configuration for the given region, with debug mode on.
        return new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .setDebuggable(true)
                .isHttps(true)
                .builder();
    }

    /**
     * 创建鉴权对象provider
     */
    private static QCloudCredentialProvider getCredentialProviderWithIdAndKey(final String id, final String key) {
        // Signs locally with the fixed id and key; 300 is the key duration handed to the provider.
        return new ShortTimeCredentialProvider(id, key, 300);
    }

    /**
     * 创建签名
     */
    private static String signature(String signSource, String signKey) {
        // Hex-encodes the HMAC-SHA1 of the sign source under the sign key; a null digest gives an
        // empty signature string.
        byte[] bytes = Utils.hmacSha1(signSource, signKey);
        if (bytes != null) {
            return new String(Utils.encodeHex(bytes));
        }
        return "";
    }

}
