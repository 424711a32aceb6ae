// Stand-in for the Tencent COS SDK's CosXmlServiceConfig (cos-android): region, protocol and debug
// flag. The stand-in uploads to the backend replacement (see transfer.COSXMLUploadTask), so the
// builder keeps none of them.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    private CosXmlServiceConfig() {
    }

    public static class Builder {
        public Builder setRegion(String region) {
            return this;
        }

        public Builder isHttps(boolean https) {
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
