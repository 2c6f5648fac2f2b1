// Stand-in for Google Play Billing (shrunk name), which these machines lack: the consume parameters.
package com.android.billingclient.api;

public class f {
    final String purchaseToken;

    private f(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder b() {
        return new Builder();
    }

    public static class Builder {
        private String token;

        public Builder b(String purchaseToken) {
            token = purchaseToken;
            return this;
        }

        public f a() {
            return new f(token);
        }
    }
}
