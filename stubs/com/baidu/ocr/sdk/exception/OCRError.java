/*
 * Stand-in for the Baidu OCR SDK: the error a failed recognition reports (unreadable image,
 * Tesseract failure, no card number found).
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    private static final long serialVersionUID = 1L;

    public static final int ERROR_IMAGE = 1;
    public static final int ERROR_ENGINE = 2;
    public static final int ERROR_NOT_FOUND = 3;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
