// Stand-in for the Tencent COS SDK's CosXmlResult (cos-android): HTTP code and the URL that serves
// the object.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String accessUrl;
}
