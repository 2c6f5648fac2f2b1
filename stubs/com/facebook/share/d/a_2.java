// Stand-in for the Facebook SDK (shrunk name), which is not rebuilt here: the share dialog. Showing logs what it
// shows and reports success: posting is Facebook's.
package com.facebook.share.d;

import android.app.Activity;
import android.util.Log;

import com.facebook.d0;
import com.facebook.f0;
import com.facebook.share.c.f;
import com.facebook.share.c.j;

public class a_2 {
    private f0 callback;

    public a_2(Activity activity) {
    }

    public static boolean n(Class<?> contentType) {
        return true;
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
