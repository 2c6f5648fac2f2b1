// Stand-in for Firebase Cloud Messaging's message (shrunk name), a Google service these machines
// lack: its data and its notification, null when it has none.
package com.google.firebase.messaging;

import java.util.Map;

public class s0 {
    private final Map<String, String> data;
    private final Notification notification;

    public s0(Map<String, String> data, String body) {
        this.data = data;
        this.notification = body == null ? null : new Notification(body);
    }

    public Map<String, String> j() {
        return data;
    }

    public Notification k() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String a() {
            return body;
        }
    }
}
