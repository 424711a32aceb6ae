/*
 * Callback delivering ID-card and bank-card OCR results plus a name string.
 */
package com.obvalia.cad.interfaces;

import com.tencent.ocr.sdk.entity.BankCardOcrResult;
import com.tencent.ocr.sdk.entity.IdCardOcrResult;

public interface OnOcrListener {
    void onOcr(IdCardOcrResult idCardOcrResult, BankCardOcrResult bankCardOcrResult, String name);
}
