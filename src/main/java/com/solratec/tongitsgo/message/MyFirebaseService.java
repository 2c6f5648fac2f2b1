/*
 * Extends FirebaseMessagingService and adds a static token fetch; each of its three methods only
 * writes to the Android log, so no token or message content is kept.
 */
package com.solratec.tongitsgo.message;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import c.b.a.d.j.d_2;
import c.b.a.d.j.i;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.s0;

public class MyFirebaseService extends FirebaseMessagingService {

    private static String TAG = "MyFirebaseService";

    public static void fetchToken(Context context) {
        FirebaseMessaging.f().i().b(new d_2<String>() {
            @Override
            public void onComplete(@NonNull i<String> task) {
                // When o() is false, j() is logged with the warning and the listener returns
                // before k() is read.
                if (!task.o()) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.j());
                    return;
                }
                String token = task.k();
                Log.i(TAG, "getToken firbase token :" + token);
            }
        });
    }

    @Override
    public void onMessageReceived(s0 remoteMessage) {
        // The j() value is logged only when its size is above zero, and k() is null-checked before
        // a() is called on it.
        if (remoteMessage.j().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.j());
        }
        if (remoteMessage.k() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.k().a());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
    }
}
