// Stand-in for Google Play Billing (shrunk name), which these machines lack: the purchase flow parameters.
package com.android.billingclient.api;

import java.util.List;

public class d_2 {
    final List<b_2> products;
    final String accountId;

    private d_2(List<b_2> products, String accountId) {
        this.products = products;
        this.accountId = accountId;
    }

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private List<b_2> products;
        private String accountId;

        public Builder c(List<b_2> productDetailsParams) {
            products = productDetailsParams;
            return this;
        }

        public Builder b(String obfuscatedAccountId) {
            accountId = obfuscatedAccountId;
            return this;
        }

        /**
         * Builds with no check at all, while Play Billing's build rejects parameters that carry no
         * product details.
         */
        public d_2 a() {
            return new d_2(products, accountId);
        }
    }

    public static class b_2 {
        final h details;

        private b_2(h details) {
            this.details = details;
        }

        public static Builder a() {
            return new Builder();
        }

        public static class Builder {
            private h details;

            public Builder b(h productDetails) {
                details = productDetails;
                return this;
            }

            public b_2 a() {
                return new b_2(details);
            }
        }
    }
}
