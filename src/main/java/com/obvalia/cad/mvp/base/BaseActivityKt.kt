/*
 * Asks the server for the one-day VIP trial for the current team and user, then runs the optional
 * callback on the main thread.
 */
package com.obvalia.cad.mvp.base

import com.obvalia.cad.common.Constant
import com.obvalia.cad.http.HttpUrl
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import rxhttp.wrapper.param.RxHttpFormParam

fun requestGetOneDayVip(onSuccess: (() -> Unit)? = null) {
    // The list body is parsed but never read.
    RxHttpFormParam
        .get(HttpUrl.TryVipPlan + "?team_id=${Constant.EnterpriseId}&login_uid=${Constant.EnterpriseUserId}")
        .asResponseList(Any::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // Only a successful response reaches this.
            onSuccess?.invoke()
        }) {
            // errors are ignored
        }
}
