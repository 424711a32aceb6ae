// Stand-in for the Tencent Cloud foundation SDK's QCloudHttpRequest (qcloud-foundation): the method,
// URL and headers of a request that a signer signs, and the key time it asks for (none
// here: signers fall back to the credentials' own).
package com.tencent.qcloud.core.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class QCloudHttpRequest {
    private final String method;
    private final HttpUrl url;
    private final Map<String, List<String>> headers = new LinkedHashMap<>();

    public QCloudHttpRequest(String method, HttpUrl url) {
        this.method = method;
        this.url = url;
    }

    public String method() {
        return method;
    }

    public HttpUrl url() {
        return url;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public String getKeyTime() {
        return null;
    }

    public void addHeader(String name, String value) {
        List<String> values = headers.get(name);
        if (values == null) {
            values = new ArrayList<>();
            headers.put(name, values);
        }
        values.add(value);
    }

    public void removeHeader(String name) {
        headers.remove(name);
    }
}
