// Stand-in for the Tencent Cloud foundation SDK's QCloudClientException (qcloud-foundation).
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
