// Stand-in for Google Play Billing (shrunk name), which these machines lack: the connection state listener.
package com.android.billingclient.api;

public interface c_2 {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(e billingResult);
}
