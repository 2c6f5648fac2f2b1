// Stand-in for Google Play Billing (shrunk name), which these machines lack: the consume listener.
package com.android.billingclient.api;

public interface g {
    void onConsumeResponse(e billingResult, String purchaseToken);
}
