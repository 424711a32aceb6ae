// Stand-in for the Tencent COS SDK's TransferManager (cos-android): starts an upload task that
// sends the file or bytes to the backend replacement (see COSXMLUploadTask).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {

    public TransferManager(CosXmlService cosXmlService, TransferConfig transferConfig) {
    }

    /**
     * uploadId continues a multipart upload in the real SDK; the stand-in always sends the whole file.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(bucket, cosPath, srcPath, null);
        task.start();
        return task;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, byte[] bytes) {
        COSXMLUploadTask task = new COSXMLUploadTask(bucket, cosPath, null, bytes);
        task.start();
        return task;
    }
}
