/*
 * Stand-in for the splash ad SDK's loader: it loads no ad and reports the close on the main
 * thread, so the splash screen goes on.
 */
package com.yuanli.ad.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class SplashAdUtils {

    public void loadSplashAd(Activity activity, final AdStateListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onClose();
            }
        });
    }

    public interface AdStateListener {
        void onAdLoadSuccess(View adView);

        void onClose();
    }
}
