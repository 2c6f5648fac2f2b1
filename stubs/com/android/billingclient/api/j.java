// Stand-in for Google Play Billing (shrunk name), which these machines lack: the purchases query listener.
package com.android.billingclient.api;

import java.util.List;

public interface j {
    void onQueryPurchasesResponse(e billingResult, List<Purchase> purchases);
}
