// Stand-in for the Tencent COS SDK's TransferStateListener (cos-android).
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
