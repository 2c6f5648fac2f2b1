/*
 * Connects the game to the Facebook SDK through a singleton whose state lives in static fields.
 * init stores the context, casts it to an Activity and creates callbackMgr once. The share methods
 * and loginFaceBook then post their work to that Activity's UI thread, so init must have run with
 * an Activity first. Share outcomes go to empty handlers, while loginFaceBook reports back by
 * building a JavaScript call string for GameUtil's javaScriptJavaBridge.
 */
package com.solratec.tongitsgo.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.solratec.tongitsgo.GameUtil;
import com.facebook.d0;
import com.facebook.f0;
import com.facebook.h0;
import com.facebook.login.e0;
import com.facebook.share.c.f;
import com.facebook.share.c.i;
import com.facebook.share.c.j;
import com.facebook.share.d.a_2;
import com.facebook.u;
import com.facebook.v0;

import java.util.Arrays;

public class FaceBookSdk {
    private static String TAG = "FaceBookSdk";
    private static Activity myActivity;
    private static FaceBookSdk instance;
    private static Context myContext;
    /**
     * Created on the first init only, and passed along with the listener each time shareImage or
     * shareLink registers one.
     */
    private static d0 callbackMgr;

    public static FaceBookSdk getInstance() {
        if (instance == null) {
            synchronized (FaceBookSdk.class) {
                if (instance == null) {
                    instance = new FaceBookSdk();
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the UI thread; a path that does not decode to a bitmap ends the call with nothing
     * shown. Content is built and passed to shareDialog.j only when a_2.n(j.class) is true.
     */
    public static void shareImage(final String message, final String imagePath) {
        myActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                if (bitmap != null) {
                    a_2 shareDialog = new a_2(myActivity);
                    shareDialog.h(callbackMgr, new f0() {
                        @Override
                        public void onSuccess(Object o) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onError(h0 facebookException) {

                        }
                    });
                    if (a_2.n(j.class)) {
                        i photo = new i.a_2().k(bitmap).l(message).n(true).d();
                        j content = new j.a_2().n(photo).p();
                        shareDialog.j(content);
                    }

                }
            }
        });
    }

    public static void logoutFaceBook() {
        e0.g().n();
    }

    /**
     * Prepares value for a single-quoted JavaScript string literal. Backslashes are doubled first,
     * so the backslashes added by the later replacements are not doubled again. Then quotes, LF,
     * CR and U+2028/U+2029, which older JavaScript engines reject inside string literals, become
     * escape sequences. For example, it's becomes it\'s.
     */
    private static String escapeJsString(String value) {
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    /**
     * Same flow as shareImage without the file step: title and Uri.parse(url) go into the f
     * builder, and nothing is passed to shareDialog.j unless a_2.n(f.class) is true.
     */
    public static void shareLink(final String title, final String url) {
        myActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                a_2 shareDialog = new a_2(myActivity);
                shareDialog.h(callbackMgr, new f0() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(h0 facebookException) {

                    }
                });
                if (a_2.n(f.class)) {
                    f content = new f.a_2()
                            .p(title)
                            .h(Uri.parse(url)).n();

                    shareDialog.j(content);


                }
            }
        });
    }

    public void init(Context context) {
        myContext = context;
        // The cast needs an Activity context or it throws ClassCastException. Later init calls
        // replace myActivity and myContext but keep the existing callbackMgr.
        myActivity = (Activity) context;
        if (callbackMgr == null) {
            callbackMgr = d0.a_2.a();
        }
    }

    public void loginFaceBook(final String loginCallBack) {
        myActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                u accessToken = u.d();
                // loggedIn is false when u.d() gives null or its o() is true; only then is
                // e0.g().m called with public_profile, while e0.g().t below runs in both cases.
                boolean loggedIn = accessToken == null || accessToken.o() ? false : true;
                if (!loggedIn) {
                    e0.g().m(myActivity, Arrays.asList("public_profile"));
                }
                e0.g().t(myContext, new v0() {
                    @Override
                    public void onCompleted(u token) {
                        // The token's two parts are joined with "|" and escaped, giving
                        // cb('A|B');. loginCallBack is inserted as is, so it must be a bare JS
                        // function name.
                        String name = token.m() + "|" + token.n();
                        GameUtil.getInstance().javaScriptJavaBridge(loginCallBack + "('" + escapeJsString(name) + "');");
                    }

                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onError(Exception error) {

                    }
                });
            }
        });

    }
}
