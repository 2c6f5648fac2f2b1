/*
 * Runs the loginGoogle flow from a singleton whose client, request and callback name are static
 * fields. init builds signInClient and beginSignInRequest, reading server_client_id from
 * resources, and must run before loginGoogle or logoutGoogle. loginGoogle records the JavaScript
 * callback name, starts the request and launches the returned IntentSender with REQ_ONE_TAP. The
 * activity has to pass its result to onActivityResult, which reads the credential and hands it to
 * sendProfile to call the recorded callback.
 */
package com.solratec.tongitsgo.gamesdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import c.b.a.d.b.a.e.a_2;
import c.b.a.d.b.a.e.b_2;
import c.b.a.d.b.a.e.c_2;
import c.b.a.d.b.a.e.d_2;
import c.b.a.d.b.a.e.e;
import c.b.a.d.j.f;

import com.solratec.tongitsgo.GameUtil;
import com.solratec.tongitsgo.R;

import org.cocos2dx.lib.Cocos2dxHelper;

public class GoogleSdk {
    private static final String TAG = "[GoogleSdk]";
    private static GoogleSdk instance;
    private static d_2 signInClient;
    private static a_2 beginSignInRequest;
    private static final int REQ_ONE_TAP = 2;  // Can be any integer unique to the Activity.
    /**
     * Replaced by each loginGoogle call, so a result always goes to the most recent callback name.
     */
    private static String onGoogleLoginCall = "";

    public static GoogleSdk getInstance() {
        if (instance == null) {
            synchronized (GoogleSdk.class) {
                if (instance == null) {
                    instance = new GoogleSdk();
                }
            }
        }
        return instance;
    }

    private void sendProfile(e credential) {
        // 輸出使用者基本資料
        if (credential != null) {
            String userId = credential.o();
            String displayName = credential.r();
            String photoUrl = credential.s();
            // Nothing is sent when credential or userId is null, and only userId reaches the
            // callback.
            if (userId != null) {
                // Escape for the single-quoted JS string literal
                String escapedId = userId.replace("\\", "\\\\").replace("'", "\\'");
                GameUtil.getInstance().javaScriptJavaBridge(onGoogleLoginCall + "('" + escapedId + "');");
            }
        }
    }

    public void init(Context context) {
        signInClient = c_2.a(context);
        beginSignInRequest = a_2.j()
                .f(a_2.e.j().b(true).a())
                .c(a_2.b_2.j().d(true).c(context.getString(R.string.server_client_id)).b(false).a())
                .b(true).a();
    }

    public void loginGoogle(String callBack) {
        onGoogleLoginCall = callBack;
        // A failed request, or a failure to launch the IntentSender, ends silently; the game's
        // callback is not called.
        signInClient.c(beginSignInRequest).f(Cocos2dxHelper.getActivity(), new f<b_2>() {
            @Override
            public void onSuccess(b_2 result) {
                try {
                    ActivityCompat.startIntentSenderForResult(Cocos2dxHelper.getActivity(), result.j().getIntentSender(), REQ_ONE_TAP, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException e) {
                }
            }
        }).d(Cocos2dxHelper.getActivity(), new c.b.a.d.j.e() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });
    }

    public void logoutGoogle() {
        signInClient.a();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only REQ_ONE_TAP is handled; an exception while reading the credential skips
        // sendProfile.
        switch (requestCode) {
            case REQ_ONE_TAP:
                try {
                    e credential = signInClient.b(data);
                    sendProfile(credential);
                } catch (com.google.android.gms.common.api.b_2 apiException) {
                    apiException.b();
                }
                break;
        }
    }
}
