// Stand-in for Google Play Billing (shrunk name), which these machines lack: the details of one product.
package com.android.billingclient.api;

public class h {
    final String productId;
    private final String productType;

    h(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String c() {
        return productType;
    }
}
