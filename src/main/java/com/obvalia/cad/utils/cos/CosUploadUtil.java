/*
 * Uploads a local file or Base64-decoded bytes to a fixed COS bucket through a TransferManager and
 * reports either the access URL or a failure message to an UploadListener. The constructor asks
 * CosServiceFactory for a freshly rebuilt ap-shanghai service. After that, each instance runs at
 * most one upload at a time, tracked in cosxmlTask. The field is set when a transfer starts and
 * cleared in the success callback and, unless the task is paused, in the failure callback.
 */
package com.obvalia.cad.utils.cos;

import android.util.Base64;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.common.MyApplication;
import com.obvalia.cad.utils.LogUtils;

import java.io.File;

/*
 * 腾讯cos仓库上传工具类
 */
public class CosUploadUtil {

    /**
     * Must match the bucket's region; it is also the key under which CosServiceFactory caches the
     * service.
     */
    private String bucketRegion = "ap-shanghai";
    String bucketName = "common-upload-YOUR_APPID";

    private CosXmlService cosXmlService;
    private TransferManager transferManager;
    private COSXMLUploadTask cosxmlTask;

    public CosUploadUtil() {
        // isRetry true evicts the cached service, so every new CosUploadUtil builds its own client
        // from the constant id and key.
        cosXmlService =
            CosServiceFactory.getCosXmlService(MyApplication.sInstance, bucketRegion, Constant.COS_SECRET_ID, Constant.COS_SECRET_KEY, true);
        //获取默认配置
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        //初始化TransferManager
        transferManager = new TransferManager(cosXmlService, transferConfig);
    }

    public void upload(String uploadPath, UploadListener listener) {
        // While a task is in flight, a second call returns without starting anything, and its
        // listener is never called.
        if (cosxmlTask == null) {

            File file = new File(uploadPath);

            // Object key is the enterprise id, the upload time, then the file name, so a later file
            // of the same name does not replace an earlier one.
            String cosPath = "/" + Constant.EnterpriseId + "/" + System.currentTimeMillis() + "/" + file.getName();
            // A null upload id starts a new upload instead of resuming an earlier one.
            cosxmlTask = transferManager.upload(bucketName, cosPath, uploadPath, null);
            //设置任务状态回调,可以查看任务过程
            cosxmlTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(final TransferState state) {
                }
            });
            //设置进度回调
            cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(final long complete, final long target) {
                    //complete 已经完成的大小
                    //target  总的大小
                    LogUtils.d("文件上传进度" + complete);
                }
            });
            //设置返回结果回调
            cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    // Clearing the task before notifying lets the listener start the next upload
                    // from inside success.
                    cosxmlTask = null;
                    // accessUrl comes from the SDK result for the stored object.
                    listener.success(result.accessUrl);
                }

                @Override
                // 此处的exception为CosXmlClientException或CosXmlServiceException
                public void onFail(CosXmlRequest request, CosXmlClientException e, CosXmlServiceException e1) {
                    // A paused task keeps its reference, so further upload calls on this instance
                    // are skipped until it is cleared; any other failure frees the slot.
                    if (cosxmlTask.getTaskState() != TransferState.PAUSED) {
                        cosxmlTask = null;
                    }
                    // The listener gets only this fixed message; exception details go to
                    // printStackTrace.
                    listener.failed("上传文件失败");
                    if (e != null) {
                        e.printStackTrace();
                    }
                    if (e1 != null) {
                        e1.printStackTrace();
                    }
                }
            });

        }

    }

    public void uploadBytes(String imgStringBase, String fileName, UploadListener listener) {
        if (cosxmlTask == null) {

            // NO_WRAP decoding accepts Base64 text without line breaks; malformed input makes
            // Base64.decode throw IllegalArgumentException.
            byte[] data = Base64.decode(imgStringBase, Base64.NO_WRAP);
            // Unlike upload, the key has no timestamp segment and always ends in .png, so the same
            // fileName under the same enterprise id maps to the same object key.
            String cosPath = "/" + Constant.EnterpriseId + "/" + fileName + ".png";
            // Uploads the decoded bytes from memory; the callbacks below behave like those in
            // upload.
            cosxmlTask = transferManager.upload(bucketName, cosPath, data);
            //设置任务状态回调,可以查看任务过程
            cosxmlTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(final TransferState state) {
                }
            });
            //设置进度回调
            cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(final long complete, final long target) {
                    //complete 已经完成的大小
                    //target  总的大小
                    LogUtils.d("文件上传进度" + complete);
                }
            });
            //设置返回结果回调
            cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    // Cleared before the listener runs, for the same reason as in upload.
                    cosxmlTask = null;
                    listener.success(result.accessUrl);
                }

                @Override
                // 此处的exception为CosXmlClientException或CosXmlServiceException
                public void onFail(CosXmlRequest request, CosXmlClientException e, CosXmlServiceException e1) {
                    if (cosxmlTask.getTaskState() != TransferState.PAUSED) {
                        cosxmlTask = null;
                    }
                    listener.failed("上传文件失败");
                    if (e != null) {
                        e.printStackTrace();
                    }
                    if (e1 != null) {
                        e1.printStackTrace();
                    }
                }
            });

        }

    }

    /**
     * For each upload that starts, the result callbacks call success with the access URL or failed
     * with a message.
     */
    public interface UploadListener {
        void success(String url);

        void failed(String errorMsg);
    }

    private static volatile CosUploadUtil instance = null;
}
