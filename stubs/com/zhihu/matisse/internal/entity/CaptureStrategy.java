/*
 * Stand-in for Matisse's capture strategy (public/private storage and the FileProvider authority
 * of a camera capture). Android's picker offers no capture here, so nothing reads them.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
