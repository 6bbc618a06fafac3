/*
 * Stand-in for the Baidu OCR SDK: the listener a recognition request reports to. Both methods are
 * called on the main thread.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
