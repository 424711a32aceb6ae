/*
 * Starts Alipay and WeChat Pay payments and turns their outcomes into calls on one optional
 * IPayListener. AliPay runs the blocking Alipay call on a new thread and posts the status check to
 * the main-looper handler. toWXPay builds a WeChat pay request from server-supplied JSON and hands
 * it to the WeChat app. Every failure path in both methods posts to that handler and then calls
 * fail(), so the listener field is read only when the posted task runs.
 */
package com.obvalia.cad.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 支付宝 / 微信支付。结果总是在主线程、支付调用之后回调，所以监听器可以在发起支付后再设置。
 * 支付宝以 resultStatus "9000" 为成功；微信支付的结果由微信回调页以 "PaySuccess" 事件发出，这里只报告失败。
 */
public class PayUtil {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IPayListener iPayListener;

    public void setIPayListener(IPayListener iPayListener) {
        this.iPayListener = iPayListener;
    }

    /**
     * orderInfo 是服务端签好的订单串。PayTask 会阻塞，所以放在子线程调用。
     */
    public void AliPay(FragmentActivity activity, String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // A missing status gives null, which does not equal "9000" and so counts as a
                // failure.
                String status = result.get("resultStatus");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.equals(status, "9000")) {
                            if (iPayListener != null) {
                                iPayListener.onSuccess();
                            }
                        } else {
                            LogUtils.d("支付宝支付失败 " + status + " " + result.get("memo"));
                            ToastUtils.showMsg("支付失败");
                            fail();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * payParams 是服务端返回的微信支付参数（JSON：appid, partnerid, prepayid, package, noncestr, timestamp, sign）。
     */
    public void toWXPay(FragmentActivity activity, String payParams) {
        // No app id is given here; it is registered below, once it has been read from the payment
        // parameters.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        if (!api.isWXAppInstalled()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showMsg("您还未安装微信客户端");
                    fail();
                }
            });
            return;
        }
        try {
            // optString turns a missing key into an empty string rather than throwing, so only
            // text that is not valid JSON reaches the catch.
            JSONObject json = new JSONObject(payParams);
            PayReq req = new PayReq();
            req.appId = json.optString("appid");
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.packageValue = json.optString("package");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.sign = json.optString("sign");
            api.registerApp(req.appId);
            // A sent request ends this method with no listener call; a refused send falls through
            // to the failure post below, like a JSON error.
            if (api.sendReq(req)) {
                return;
            }
        } catch (JSONException e) {
            LogUtils.d("微信支付参数错误 " + e.getMessage());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showMsg("支付失败");
                fail();
            }
        });
    }

    /**
     * Does nothing when no listener has been set, so failures still show their toast without one.
     */
    private void fail() {
        if (iPayListener != null) {
            iPayListener.onFail();
        }
    }

    public interface IPayListener {
        void onSuccess();

        void onFail();
    }
}
