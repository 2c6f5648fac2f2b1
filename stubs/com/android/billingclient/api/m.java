// Stand-in for Google Play Billing (shrunk name), which these machines lack: the purchases query parameters.
package com.android.billingclient.api;

public class m {
    private m() {
    }

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        public Builder b(String productType) {
            return this;
        }

        public m a() {
            return new m();
        }
    }
}
