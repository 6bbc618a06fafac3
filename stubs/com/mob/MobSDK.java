/*
 * Stand-in for the MobSDK core of ShareSDK: getContext() gives the running Application (looked
 * up through android.app.ActivityThread.currentApplication()), or null when there is none.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    public static Context getContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
