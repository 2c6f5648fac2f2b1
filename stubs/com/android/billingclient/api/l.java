// Stand-in for Google Play Billing (shrunk name), which these machines lack: the product details query parameters.
package com.android.billingclient.api;

import java.util.List;

public class l {
    final List<b_2> products;

    private l(List<b_2> products) {
        this.products = products;
    }

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private List<b_2> products;

        public Builder b(List<b_2> productList) {
            products = productList;
            return this;
        }

        public l a() {
            return new l(products);
        }
    }

    public static class b_2 {
        final String productId;
        final String productType;

        private b_2(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder a() {
            return new Builder();
        }

        public static class Builder {
            private String productId;
            private String productType;

            public Builder b(String id) {
                productId = id;
                return this;
            }

            public Builder c(String type) {
                productType = type;
                return this;
            }

            /**
             * Builds even when no id or type was set; the Play Billing library's product builder
             * throws when either is missing.
             */
            public b_2 a() {
                return new b_2(productId, productType);
            }
        }
    }
}
