// Stand-in for Google Play Billing (shrunk name), which these machines lack: the product details listener.
package com.android.billingclient.api;

import java.util.List;

public interface i {
    void onProductDetailsResponse(e billingResult, List<h> productDetails);
}
