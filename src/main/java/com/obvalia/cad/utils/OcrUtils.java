/*
 * Starts Tencent OCR on the front of an ID card or on a bank card and hands the parsed result to a
 * listener. init must run first, because both starters use the SDK singleton that it configures.
 * The listener gets the result type matching the scan, with the other result argument null, plus
 * the source image.
 */
package com.obvalia.cad.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obvalia.cad.interfaces.OnOcrListener;
import com.tencent.ocr.sdk.common.ISDKKitResultListener;
import com.tencent.ocr.sdk.common.OcrSdkManager;
import com.tencent.ocr.sdk.common.OcrType;
import com.tencent.ocr.sdk.entity.BankCardOcrResult;
import com.tencent.ocr.sdk.entity.IdCardOcrResult;

/**
 * 腾讯 OCR 识别：身份证人像面、银行卡。识别成功时把结果和证件图片（Base64）交给 OnOcrListener；
 * 失败只提示，用户取消不提示，监听器不会被调用。
 */
public class OcrUtils {

    public void init(Context context) {
        // Configures the SDK singleton that start relies on.
        OcrSdkManager.Holder.instance.initWithConfig(context);
    }

    public void photoIDCard(FragmentActivity activity, OnOcrListener listener) {
        start(activity, OcrType.IDCardOCR_FRONT, listener);
    }

    public void startBankOcrPress(FragmentActivity activity, OnOcrListener listener) {
        start(activity, OcrType.BankCardOCR, listener);
    }

    private void start(FragmentActivity activity, OcrType type, OnOcrListener listener) {
        OcrSdkManager.Holder.instance.startProcessOcr(activity, type, new ISDKKitResultListener() {
            @Override
            public void onProcessSucceed(String response, String srcBase64Image, String requestId) {
                try {
                    // Only IDCardOCR_FRONT is parsed as an ID card; every other type, here only
                    // BankCardOCR, is parsed as a bank card.
                    if (type == OcrType.IDCardOCR_FRONT) {
                        listener.onOcr(new Gson().fromJson(response, IdCardOcrResult.class), null, srcBase64Image);
                    } else {
                        listener.onOcr(null, new Gson().fromJson(response, BankCardOcrResult.class), srcBase64Image);
                    }
                } catch (JsonSyntaxException e) {
                    LogUtils.e("OCR 结果解析失败 " + e.getMessage());
                    ToastUtils.showMsg("识别失败");
                }
            }

            @Override
            public void onProcessFailed(String errorCode, String message, String requestId) {
                LogUtils.d("OCR 识别失败 " + errorCode + " " + message);
                // A cancel by the user ends silently; other errors show the SDK's message.
                if (!TextUtils.equals(errorCode, "OcrSdk.UserCancelOcr")) {
                    ToastUtils.showMsg("识别失败：" + message);
                }
            }
        });
    }
}
