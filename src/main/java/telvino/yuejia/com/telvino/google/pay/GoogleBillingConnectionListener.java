/*
 * Callbacks for the billing connection; both default to no-ops, so implementers override only what
 * they need.
 */
package telvino.yuejia.com.telvino.google.pay;

import com.android.billingclient.api.BillingResult;

/**
 * 谷歌内购连接状态的回调
 */
public interface GoogleBillingConnectionListener {

    default void onBillingServiceDisconnected() {
        //连接断开
    }

    default void onBillingSetupFinished(BillingResult billingResult) {
        //连接建立结束，结果见 billingResult
    }
}
