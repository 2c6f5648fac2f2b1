// Stand-in for the AppsFlyer SDK, an ad-attribution service these machines cannot reach: the SDK's
// entry. Attribution comes from AppsFlyer's servers, so a run delivers it through the registered
// listeners, as the service would.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.deeplink.DeepLinkListener;

import java.util.Map;
import java.util.Random;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    public AppsFlyerConversionListener conversionListener;
    public DeepLinkListener deepLinkListener;
    public String appInviteOneLink;
    private String customerUserId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    /**
     * Calls onSuccess at once on every call, ignoring devKey and sending nothing, whereas the
     * AppsFlyer SDK calls onSuccess or onError after its servers reply.
     */
    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE);
        if (!prefs.contains("uid")) {
            String uid = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
            prefs.edit().putString("uid", uid).commit();
        }
        listener.onSuccess();
    }

    public String getAppsFlyerUID(Context context) {
        return context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE).getString("uid", null);
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void setAppInviteOneLink(String oneLinkId) {
        appInviteOneLink = oneLinkId;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i("AppsFlyer", "event " + eventName + " " + eventValues + " customer user id " + customerUserId);
    }
}
