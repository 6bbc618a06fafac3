/*
 * Stand-in for Matisse's capture strategy (public/private storage and the FileProvider authority
 * of a camera capture). Android's picker offers no capture here; the values are only kept.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
