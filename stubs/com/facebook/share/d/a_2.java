// Stand-in for the Facebook SDK (shrunk name), which is not rebuilt here: the share dialog. Showing logs what it
// shows and reports success: posting is Facebook's. A link can always be shared (on the web); a photo needs the
// Facebook app on the device.
package com.facebook.share.d;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.facebook.d0;
import com.facebook.f0;
import com.facebook.share.c.f;
import com.facebook.share.c.j;

public class a_2 {
    private static Context context;
    private f0 callback;

    public a_2(Activity activity) {
        context = activity.getApplicationContext();
    }

    public static boolean n(Class<?> contentType) {
        if (contentType == f.class) {
            return true;
        }
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException notInstalled) {
            return false;
        }
    }

    public void h(d0 callbackManager, f0 callback) {
        this.callback = callback;
    }

    public void j(Object content) {
        if (content instanceof f) {
            f link = (f) content;
            Log.i("ShareDialog", "link " + link.contentUrl + " " + link.quote);
        } else {
            j photo = (j) content;
            Log.i("ShareDialog", "photo " + photo.photo.bitmap.getWidth() + "x" + photo.photo.bitmap.getHeight()
                    + " " + photo.photo.caption);
        }
        callback.onSuccess(content);
    }
}
