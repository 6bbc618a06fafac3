/*
 * Stand-in for the WeChat pay SDK wrapper: there is no WeChat here, so every payment answers
 * unpaid with onError(NO_OR_LOW_WX) ("WeChat not installed or too old") on the main thread.
 * It never reports success.
 */
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WXPay {

    public static final int NO_OR_LOW_WX = 1;

    private static final WXPay instance = new WXPay();

    public static void init(Context context, String appId) {
    }

    public static WXPay getInstance() {
        return instance;
    }

    public void doPay(String payParam, final WXPayResultCallBack callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(NO_OR_LOW_WX);
            }
        });
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
