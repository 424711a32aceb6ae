// Stand-in for the Tencent COS SDK's CosXmlClientException (cos-android): a failure on the client
// side (no file, no connection, or a refused answer).
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
