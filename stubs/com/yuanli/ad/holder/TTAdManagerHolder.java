/*
 * Stand-in for the splash ad SDK's holder: there is no ad network here, so init does nothing.
 */
package com.yuanli.ad.holder;

import android.content.Context;

public class TTAdManagerHolder {

    public static void init(Context context) {
        // No ad network to set up.
    }
}
