/*
 * Stand-in for the Baidu OCR SDK: its log helper, written to android.util.Log.
 */
package com.baidu.ocr.sdk.utils;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
