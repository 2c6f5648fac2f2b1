// Stand-in for Google Play Billing (shrunk name), which these machines lack: the purchases update listener.
package com.android.billingclient.api;

import java.util.List;

public interface k {
    void onPurchasesUpdated(e billingResult, List<Purchase> purchases);
}
