// Stand-in for the Tencent COS SDK's TransferState (cos-android): an upload goes WAITING,
// IN_PROGRESS, then COMPLETED or FAILED. The stand-in never pauses.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    PAUSED,
    COMPLETED,
    FAILED
}
