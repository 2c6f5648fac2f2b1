/*
 * Carries an in-app purchase from product lookup to a report posted to a URL, through a singleton
 * whose myBillingClient, myActivity and urlString are shared by every step. init must run first.
 * It builds myBillingClient with a purchase-update listener, connects it with a listener that
 * retries after a disconnect, and issues a query whose result handler is empty. getProductList
 * stores the URL, looks up one "inapp" product and passes the first match to sendGooglePay, which
 * launches on the UI thread with payOrder attached. Code-0 updates go through myHandlePurchase,
 * which consumes each purchase and posts its originalJson.
 */
package com.solratec.tongitsgo.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.e;
import com.android.billingclient.api.f;
import com.android.billingclient.api.g;
import com.android.billingclient.api.h;
import com.android.billingclient.api.i;
import com.android.billingclient.api.j;
import com.android.billingclient.api.k;
import com.android.billingclient.api.l;
import com.android.billingclient.api.m;
import com.solratec.tongitsgo.GameUtil;

import java.util.ArrayList;
import java.util.List;

public class GoogleProduct {
    private final static String TAG = "[GoogleProduct]";
    private static GoogleProduct instance;
    private a_2 myBillingClient = null;
    private c_2 clientStateListener = null;
    private Activity myActivity;
    /**
     * Overwritten by each getProductList call, so every later purchase is reported to the most
     * recent URL; empty before the first call.
     */
    private String urlString = "";
    private Handler myHandler;

    public static GoogleProduct getInstance() {
        if (instance == null) {
            synchronized (GoogleProduct.class) {
                if (instance == null) {
                    instance = new GoogleProduct();
                }
            }
        }
        return instance;
    }

    public GoogleProduct() {
        // Binds to the constructing thread's Looper, or to the main Looper if that thread has
        // none; the reconnect retry runs there.
        myHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    }

    /**
     * Starts the consume with the value held as purchaseToken, then posts originalJson to
     * urlString on the UI thread; neither step waits for the other.
     */
    private void myHandlePurchase(Purchase purchase) {
        String purchaseToken = purchase.b();
        final String originalJson = purchase.a();
        myConsumePurchase(purchaseToken);

        myActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameUtil.getInstance().sendHttpPost(urlString, originalJson);
            }
        });
    }

    public void getProductList(String productId, final String payOrder, String urlString) {
        // Initialize a list of your in-app products you created in Google Play Console.
        this.urlString = urlString;
        List<l.b_2> productList = new ArrayList<>();
        productList.add(l.b_2.a().b(productId).c("inapp").a());

        l productParams = l.a().b(productList).a();

        myBillingClient.f(productParams, new i() {
            @Override
            public void onProductDetailsResponse(@NonNull e billingResult, @NonNull List<h> list) {
                // An empty result ends the attempt with no callback to the game; otherwise only
                // the first entry is sent on.
                if (list.size() > 0) {
                    sendGooglePay(list.get(0), payOrder);
                }

            }
        });
    }

    public void init(Context context) {
        myActivity = (Activity) context;
        // 增加新消息监听
        k purchaseUpdate = new k() {
            @Override
            public void onPurchasesUpdated(@NonNull e billingResult, List<Purchase> purchases) {
                int reponseCode = billingResult.a();
                // 0: OK
                if (reponseCode == 0) {
                    // Each purchase in a code-0 update is handled separately; for any other code
                    // the list is ignored.
                    for (Purchase purchase : purchases) {
                        myHandlePurchase(purchase);
                    }
                }
            }
        };

        myBillingClient = a_2.e(context).c(purchaseUpdate).b().a();

        clientStateListener = new c_2() {
            @Override
            public void onBillingServiceDisconnected() {
                // 在你首次成功连接BillingClient后再试一次。
                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 0: DISCONNECTED
                        if (myBillingClient.b() == 0) {
                            // Reconnects with the same listener, so each later disconnect
                            // schedules another attempt one second on; the check above skips it
                            // when the state is no longer 0 after the delay.
                            myBillingClient.h(clientStateListener);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onBillingSetupFinished(@NonNull e billingResult) {
                billingResult.a();
            }
        };
        myBillingClient.h(clientStateListener);
        m paramsBuilder = m.a().b("inapp").a();
        myBillingClient.g(paramsBuilder, new j() {
            @Override
            public void onQueryPurchasesResponse(@NonNull e billingResult, @NonNull List<Purchase> list) {
            }
        });
    }

    /**
     * Sends the consume only when myBillingClient exists and its c() returns true; otherwise the
     * call does nothing and logs nothing.
     */
    public void myConsumePurchase(String purchaseToken) {
        if (myBillingClient != null && myBillingClient.c()) {
            f consume = f.b().b(purchaseToken).a();
            myBillingClient.a(consume, new g() {
                @Override
                public void onConsumeResponse(@NonNull e billingResult, @NonNull String purchaseToken) {
                    Log.d(TAG, "核销完成后回调===" + billingResult.toString());
                }
            });
        }


    }

    /**
     * Only a productDetails whose c() equals "inapp" is added to the list. For any other value the
     * list stays empty, but the params are still built with payOrder and launched on the UI thread
     * with myActivity.
     */
    public void sendGooglePay(h productDetails, final String payOrder) {
        List<d_2.b_2> productDetailsParamsList = new ArrayList<>();
        // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()
        // 非订阅类商品
        if ("inapp".equals(productDetails.c())) {
            productDetailsParamsList.add(
                    d_2.b_2.a()
                            .b(productDetails)
                            .a()
            );
        }

        final d_2 billingFlowParams =
                d_2.a()
                        .c(productDetailsParamsList)
                        .b(payOrder)
                        .a();
        myActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                myBillingClient.d(myActivity, billingFlowParams);
            }

        });
    }
}
