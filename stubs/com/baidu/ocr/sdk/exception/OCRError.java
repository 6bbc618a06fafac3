/*
 * Stand-in for the Baidu OCR SDK: the error a failed recognition reports (unreadable image,
 * Tesseract failure, no card number found).
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    private static final long serialVersionUID = 1L;

    public OCRError(String message) {
        super(message);
    }
}
