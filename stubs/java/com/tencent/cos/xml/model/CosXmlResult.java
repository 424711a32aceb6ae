// Stand-in for the Tencent COS SDK's CosXmlResult (cos-android): the URL that serves the object.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
