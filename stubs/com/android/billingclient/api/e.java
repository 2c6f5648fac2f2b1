// Stand-in for Google Play Billing (shrunk name), which these machines lack: the result of a billing call; 0 is OK.
package com.android.billingclient.api;

public class e {
    private final int responseCode;

    e(int responseCode) {
        this.responseCode = responseCode;
    }

    public int a() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode;
    }
}
