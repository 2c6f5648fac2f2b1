// Stand-in for Firebase Cloud Messaging, a Google service these machines lack: this install's
// push token, made once and kept.
package com.google.firebase.messaging;

import java.util.UUID;

import c.b.a.d.j.i;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;

    public static FirebaseMessaging f() {
        return INSTANCE;
    }

    public synchronized i<String> i() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return new i<>(token, null);
    }
}
