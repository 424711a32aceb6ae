/*
 * Turns a failed request's Throwable into an error code and message, and reacts at once: it shows
 * a toast or, on code 401, clears stored login state and returns to the login screen. The message
 * starts as the network text from ExceptionHelper. It is then overridden for HTTP status, JSON and
 * parse failures. A code above 100 takes the server branch, and any other code shows the message
 * itself.
 */
package com.obvalia.cad.http;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.common.MyApplication;
import com.obvalia.cad.mvp.ui.activity.login.LoginActivity;
import com.obvalia.cad.utils.ActivityStack;
import com.obvalia.cad.utils.ShareUtils;
import com.obvalia.cad.utils.ToastUtils;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

/**
 * 错误封装类
 */
public class ErrorInfo  {

    /**
     * Stays 0 unless the throwable is an HttpStatusCodeException (404) or a ParseException (its
     * parsed code), so 0 routes to the message-toast branch.
     */
    private int errorCode;
    private String errorMsg;
    private Throwable throwable;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        // Null for anything other than the network exceptions ExceptionHelper recognises, so the
        // branches below supply the message for other types.
        String errorMsg1 = ExceptionHelper.handleNetworkException(throwable);
        if(throwable instanceof HttpStatusCodeException){
            // Every HTTP status failure is given 404, which is above 100, so it always ends in the
            // generic server toast rather than showing its own message.
            errorCode=404;
            errorMsg1 = throwable.getLocalizedMessage();
        }else if(throwable instanceof JsonSyntaxException){
            errorMsg1="数据解析失败,请稍后再试";
        }else if(throwable instanceof ParseException){
            errorMsg1 = throwable.getLocalizedMessage();
            // The localized message is read as the numeric code; for example "401" gives 401 and
            // triggers the logout path below, and the plain message then replaces the text when
            // non-empty.
            errorCode= Integer.valueOf(errorMsg1);
            String  msg=throwable.getMessage();
            if(!TextUtils.isEmpty(msg)){
                errorMsg1=msg;
            }
        }
        this.errorMsg = errorMsg1;
        if(errorCode>100){
            switch (errorCode){
                case 401://未登录
                    ToastUtils.showMsg("登录信息过期，请重新登录");
                    // Posted to the main looper so the state clearing and activity launch run on
                    // the UI thread, whatever thread built this ErrorInfo.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            MyApplication.groupList.clear();
                            ShareUtils.getInstance().clearShared("LOGIN");
                            Constant.EnterpriseUserId="";
                            Constant.EnterpriseId="";
                            Constant.EnterpriseName="";
                            Constant.EnterpriseGroupId="";
                            Constant.EnterpriseImId = "";
                            Constant.EnterpriseImSig = "";
                            Constant.VALUE_LOGIN_STATE="";
                            Constant.loginBean=null;
                            Intent intent=new Intent(MyApplication.sInstance, LoginActivity.class);
                            // NEW_TASK is required because the launch goes through the application
                            // context, not an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            MyApplication.sInstance.startActivity(intent);
                            // Closes every other open activity and keeps only LoginActivity, so
                            // the user cannot navigate back into logged-in screens.
                            ActivityStack.getInstance().finishAllActivityByWhitelist(LoginActivity.class);
                        }
                    });
                    break;
                default:
                    ToastUtils.showMsg("服务器开小差了");
                    break;
            }
        }else {
            // Codes up to 100, including the default 0, show the message itself unless it is empty
            // or one of the six listed texts, which stay silent.
            if(!TextUtils.isEmpty(this.errorMsg)&&
                    ((!TextUtils.equals(this.errorMsg,"暂无数据"))&&
                            (!TextUtils.equals(this.errorMsg,"当前套餐人数已达上限，请升级更高套餐！"))&&
                    (!TextUtils.equals(this.errorMsg,"购买年费会员可用"))&&
                    (!TextUtils.equals(this.errorMsg,"参数异常"))&&
                            (!TextUtils.equals(this.errorMsg,"团队ID必填"))&&  (!TextUtils.equals(this.errorMsg,"请求header缺少team-id或login-uid")))){

                ToastUtils.showMsg(errorMsg);
            }
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
