/*
 * Holds one lazily created shared instance whose init compares e.m().g(context) with zero and,
 * only on a match, passes the context to MyFirebaseService.fetchToken.
 */
package com.solratec.tongitsgo.message;

import android.content.Context;

import com.google.android.gms.common.e;

public class MyFirebaseMgr {

    private static MyFirebaseMgr instance;

    /**
     * The inner null test stops two threads that both passed the outer one from each creating an
     * instance.
     */
    public static MyFirebaseMgr getInstance() {
        if (instance == null) {
            synchronized (MyFirebaseMgr.class) {
                if (instance == null) {
                    instance = new MyFirebaseMgr();
                }
            }
        }
        return instance;
    }

    private boolean isGooglePlayServiceAvailable(Context context) {
        // 0 means Play services are available
        return e.m().g(context) == 0;
    }

    public void init(Context context) {
        if (isGooglePlayServiceAvailable(context)) {
            MyFirebaseService.fetchToken(context);
        }
    }

}
