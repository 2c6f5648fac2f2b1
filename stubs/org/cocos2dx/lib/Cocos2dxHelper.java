// Stand-in for the Cocos2d-x engine's helper, which is not rebuilt here: it holds the running
// Cocos2dxActivity.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    private static Cocos2dxActivity activity;

    static void init(Cocos2dxActivity cocos2dxActivity) {
        activity = cocos2dxActivity;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static String getPackageName() {
        return activity.getPackageName();
    }

    public static void runOnGLThread(Runnable runnable) {
        activity.runOnGLThread(runnable);
    }
}
