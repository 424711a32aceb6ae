// Stand-in for the Alipay SDK's PayTask (alipaysdk). No Alipay client or service is reachable here,
// so every payment ends unpaid: payV2 answers resultStatus "4000" (order payment failed), never
// "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝服务不可用");
        return result;
    }
}
