// Stand-in for the Tencent OCR SDK's BankCardOcrResult (OcrSDK-public): the bank card fields of a
// recognition answer (keys as in Tencent Cloud's BankCardOCR response).
package com.tencent.ocr.sdk.entity;

import com.google.gson.annotations.SerializedName;

public class BankCardOcrResult {
    @SerializedName("CardNo")
    private String cardNo;
    @SerializedName("BankInfo")
    private String bankInfo;

    public String getCardNo() {
        return cardNo;
    }

    public String getBankInfo() {
        return bankInfo;
    }
}
