/*
 * Builds the string to sign for a Tencent COS request from its method, path, query parameters and
 * headers. Each call to source also records the sorted, semicolon-joined lists of lowercased
 * header and parameter keys it used. getRealHeaderList and getRealParameterList return those
 * lists, so they describe the most recent request passed to source. setSignTime has to be called
 * beforehand, since the stored time is inserted as it is.
 */
package com.obvalia.cad.utils.cos;

import com.tencent.qcloud.core.auth.Utils;
import com.tencent.qcloud.core.http.QCloudHttpRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 生成 COS 请求签名的原文（StringToSign）：
 * sha1\n签名时间\nsha1(method\npath\n参数\n头部\n)\n
 * 参数和头部按小写键名排序，值做 URL 编码；参与签名的键名列表由 getRealHeaderList / getRealParameterList 给出。
 */
public class MyCOSXmlSignSourceProvider {

    private String signTime;
    private String realHeaderList = "";
    private String realParameterList = "";

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String source(QCloudHttpRequest request) {
        TreeMap<String, String> headers = new TreeMap<>();
        for (Map.Entry<String, List<String>> entry : request.headers().entrySet()) {
            if (!entry.getValue().isEmpty()) {
                // Only the first value of each header is signed, and keys that differ only in case
                // collapse to one entry, with the later one winning.
                headers.put(entry.getKey().toLowerCase(Locale.ROOT), entry.getValue().get(0));
            }
        }
        TreeMap<String, String> parameters = new TreeMap<>();
        for (String name : request.url().queryParameterNames()) {
            String value = request.url().queryParameter(name);
            // Example: parameters Prefix = "a b" and acl with a null value join as
            // "acl=&prefix=a%20b", with the keys in sorted order.
            parameters.put(name.toLowerCase(Locale.ROOT), value == null ? "" : value);
        }
        realHeaderList = String.join(";", headers.keySet());
        realParameterList = String.join(";", parameters.keySet());

        // The path is rebuilt from the URL's path segments joined with "/".
        String path = "/" + String.join("/", request.url().pathSegments());
        String formatString = request.method().toLowerCase(Locale.ROOT) + "\n"
                + path + "\n"
                + join(parameters) + "\n"
                + join(headers) + "\n";
        return "sha1\n" + signTime + "\n" + sha1(formatString) + "\n";
    }

    public String getRealHeaderList() {
        return realHeaderList;
    }

    public String getRealParameterList() {
        return realParameterList;
    }

    private static String join(TreeMap<String, String> map) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            // Keys are appended as they are; only values are encoded.
            builder.append(entry.getKey()).append("=").append(encode(entry.getValue()));
        }
        return builder.toString();
    }

    private static String sha1(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            return new String(Utils.encodeHex(digest.digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    private static String encode(String value) {
        try {
            // Turns URLEncoder's form encoding into percent encoding: "a b*~" comes out of
            // URLEncoder as "a+b*%7E" and ends as "a%20b%2A~".
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
