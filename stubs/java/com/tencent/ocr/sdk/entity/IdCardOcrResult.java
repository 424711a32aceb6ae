// Stand-in for the Tencent OCR SDK's IdCardOcrResult (OcrSDK-public): the ID card fields of a
// recognition answer (keys as in Tencent Cloud's IDCardOCR response).
package com.tencent.ocr.sdk.entity;

import com.google.gson.annotations.SerializedName;

public class IdCardOcrResult {
    @SerializedName("Name")
    private String name;
    @SerializedName("Nation")
    private String nation;
    @SerializedName("IdNum")
    private String idNum;
    @SerializedName("Address")
    private String address;

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getAddress() {
        return address;
    }
}
