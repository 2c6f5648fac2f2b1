// Stand-in for Google Play Billing (shrunk name), which these machines lack: the billing client. It connects at once
// and answers product queries; a purchase flow answers unpaid (user cancelled) unless paid is set,
// which only test code does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class a_2 {
    private static boolean paid;
    private final k purchasesListener;
    private int state;

    private a_2(k purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder e(Context context) {
        return new Builder();
    }

    public void h(c_2 listener) {
        state = 2;
        // Reports OK before returning, inside this call; the Play Billing client connects
        // asynchronously and reports later.
        listener.onBillingSetupFinished(new e(0));
    }

    public int b() {
        return state;
    }

    public boolean c() {
        return state == 2;
    }

    public void f(l params, i listener) {
        List<h> details = new ArrayList<>();
        for (l.b_2 product : params.products) {
            details.add(new h(product.productId, product.productType));
        }
        listener.onProductDetailsResponse(new e(0), details);
    }

    public void g(m params, j listener) {
        listener.onQueryPurchasesResponse(new e(0), new ArrayList<Purchase>());
    }

    public void a(f params, g listener) {
        listener.onConsumeResponse(new e(0), params.purchaseToken);
    }

    public e d(Activity activity, d_2 params) {
        if (!paid || params.products.isEmpty()) {
            e cancelled = new e(1);
            purchasesListener.onPurchasesUpdated(cancelled, null);
            return cancelled;
        }
        Purchase purchase = new Purchase(params.products.get(0).details.productId, params.accountId,
                UUID.randomUUID().toString());
        // The listener runs synchronously inside this call, whereas Play Billing's flow returns
        // first and delivers the purchase afterwards.
        purchasesListener.onPurchasesUpdated(new e(0), Collections.singletonList(purchase));
        return new e(0);
    }

    public static class Builder {
        private k listener;

        public Builder c(k purchasesListener) {
            listener = purchasesListener;
            return this;
        }

        public Builder b() {
            return this;
        }

        public a_2 a() {
            return new a_2(listener);
        }
    }
}
