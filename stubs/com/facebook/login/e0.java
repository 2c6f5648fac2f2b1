// Stand-in for the Facebook SDK (shrunk name), which is not rebuilt here: the login manager. Logging in only logs the
// permissions asked: the login screen is Facebook's.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.u;
import com.facebook.v0;

import java.util.Collection;

public class e0 {
    private static final e0 INSTANCE = new e0();

    public static e0 g() {
        return INSTANCE;
    }

    public void m(Activity activity, Collection<String> permissions) {
        Log.i("LoginManager", "login asked for " + permissions);
    }

    public void n() {
        u.setCurrent(null);
    }

    public void t(Context context, v0 callback) {
        u token = u.d();
        if (token != null && !token.o()) {
            callback.onCompleted(token);
        } else {
            callback.onFailure();
        }
    }
}
