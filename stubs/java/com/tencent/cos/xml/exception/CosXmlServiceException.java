// Stand-in for the Tencent COS SDK's CosXmlServiceException (cos-android). The stand-in reports
// every failure as a CosXmlClientException, so this one is only passed as null.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
}
