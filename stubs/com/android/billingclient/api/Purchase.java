// Stand-in for Google Play Billing (shrunk name), which these machines lack: a purchase, as its JSON and its token.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final String purchaseToken;

    Purchase(String productId, String accountId, String purchaseToken) {
        this.purchaseToken = purchaseToken;
        try {
            originalJson = new JSONObject().put("productId", productId).put("obfuscatedAccountId", accountId)
                    .put("purchaseToken", purchaseToken).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String b() {
        return purchaseToken;
    }

    public String a() {
        return originalJson;
    }
}
