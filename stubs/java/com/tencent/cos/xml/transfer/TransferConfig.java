// Stand-in for the Tencent COS SDK's TransferConfig (cos-android): the default configuration only.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
