// Stand-in for the Facebook SDK (shrunk name), which is not rebuilt here: the access token. A run sets the current one
// with setCurrent, as the device's signed-in account would.
package com.facebook;

public class u {
    private static u current;
    private final String userId;
    private final String token;
    private final long expiresAtMillis;

    public u(String userId, String token, long expiresAtMillis) {
        this.userId = userId;
        this.token = token;
        this.expiresAtMillis = expiresAtMillis;
    }

    public static u d() {
        return current;
    }

    public static void setCurrent(u accessToken) {
        current = accessToken;
    }

    public boolean o() {
        return System.currentTimeMillis() >= expiresAtMillis;
    }

    public String m() {
        return userId;
    }

    public String n() {
        return token;
    }
}
