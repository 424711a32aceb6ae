// Stand-in for the Tencent OCR SDK's OcrType (OcrSDK-public): the card a session recognises.
package com.tencent.ocr.sdk.common;

import com.tencent.ocr.sdk.R;

public enum OcrType {
    IDCardOCR_FRONT(R.string.txy_ocr_id_card),
    BankCardOCR(R.string.txy_ocr_bank_card);

    final int cardName;

    OcrType(int cardName) {
        this.cardName = cardName;
    }
}
