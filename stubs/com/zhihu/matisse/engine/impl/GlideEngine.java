/*
 * Stand-in for Matisse's Glide image engine: Android's own picker draws the thumbnails here, so
 * the engine only has to exist.
 */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
