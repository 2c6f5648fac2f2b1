/*
 * Wraps the AppsFlyer library in a lazily created singleton. init stores the context, subscribes a
 * deep-link listener, registers a conversion listener and starts the library. Those callbacks
 * write their results into the public afid, deepLinkObjStr, conversionData and appOpenAttribution
 * fields of the shared instance. The game reads the cached values back through the getters as
 * plain strings or JSON text, and fresh conversion data is also pushed out as an af_init_success
 * message through GameUtil. The event methods and getInviteUrl pass mContext, so init has to run
 * before them.
 */
package com.solratec.tongitsgo.gamesdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import com.solratec.tongitsgo.GameUtil;
import com.solratec.tongitsgo.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppsflyerSdk {
    private static String TAG = "AppsflyerSdk";
    private static AppsflyerSdk instance;
    private Context mContext;

    /**
     * Empty until the start request reports success, then holds the UID read for mContext.
     */
    public String afid = "";
    /**
     * Holds the text form of the last deep link found; a lookup that finds none or fails returns
     * early and leaves the old value in place.
     */
    public String deepLinkObjStr = "";
    /**
     * Cleared and refilled on each successful conversion callback, and read by afData and
     * getConversionData.
     */
    public HashMap<String, Object> conversionData = new HashMap<String, Object>();
    /**
     * Cleared and refilled on each app-open attribution callback; only getOpenAttribution reads
     * it.
     */
    public HashMap<String, Object> appOpenAttribution = new HashMap<String, Object>();

    /**
     * Double-checked lazy creation: the outer test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each building one.
     */
    public static AppsflyerSdk getInstance() {
        if (instance == null) {
            synchronized (AppsflyerSdk.class) {
                if (instance == null) {
                    instance = new AppsflyerSdk();
                }
            }
        }
        return instance;
    }

    /**
     * Copies each conversion entry into a JSON object and emits its text to the game as
     * af_init_success. If a put throws, the loop stops but what was already copied is still sent,
     * so a failure on the third key visited sends an object holding the first two.
     */
    public void afData() {
        JSONObject obj = new JSONObject();
        try {
            for (String key : conversionData.keySet()) {
                obj.put(key, conversionData.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GameUtil.getInstance().emitMsg("af_init_success", obj.toString());
    }

    public String getAppsFlyerUID() {
        return afid;
    }

    /**
     * Same copy as afData, but the JSON text is returned instead of emitted; an empty map gives
     * {}.
     */
    public String getConversionData() {
        JSONObject obj = new JSONObject();
        try {
            for (String key : conversionData.keySet()) {
                obj.put(key, conversionData.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * Sets the OneLink template, then adds each deep_link parameter only when its argument is
     * non-null and non-empty; for example, the values ("level5", "", null) add only
     * deep_link_value.
     */
    public String getInviteUrl(String oneLink, String deepLinkValue, String deepLinkSub1, String deepLinkSub2) {
        AppsFlyerLib.getInstance().setAppInviteOneLink(oneLink);
        LinkGenerator genLink = ShareInviteHelper.generateInviteUrl(mContext);
        if (deepLinkValue != null && deepLinkValue.length() > 0) {
            genLink.addParameter("deep_link_value", deepLinkValue);
        }
        if (deepLinkSub1 != null && deepLinkSub1.length() > 0) {
            genLink.addParameter("deep_link_sub1", deepLinkSub1);
        }
        if (deepLinkSub2 != null && deepLinkSub2.length() > 0) {
            genLink.addParameter("deep_link_sub2", deepLinkSub2);
        }
        return genLink.generateLink();
    }

    public String getOpenAttribution() {
        JSONObject obj = new JSONObject();
        try {
            for (String key : appOpenAttribution.keySet()) {
                obj.put(key, appOpenAttribution.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    public void init(Context context) {
        mContext = context;

        // The same library instance gets the deep-link subscription, then the init call with the
        // conversion listener, then the start call, in that order.
        AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();

        // 轉換回傳裝置資料
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                // Cleared first so keys from an earlier callback do not linger beside the new
                // ones.
                AppsflyerSdk.getInstance().conversionData.clear();
                // Get conversion data
                for (String key : conversionData.keySet()) {
                    AppsflyerSdk.getInstance().conversionData.put(key, conversionData.get(key));
                }

                // Emitted only after the map is rebuilt, so the message reflects this callback
                // alone.
                AppsflyerSdk.getInstance().afData();
            }

            @Override
            public void onConversionDataFail(String error) {
                Log.d(TAG, "error getting conversion data: " + error);
            }

            // 開啟裝置資料
            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                // Same clear-then-copy as the conversion data, but nothing is emitted; the values
                // wait for getOpenAttribution.
                AppsflyerSdk.getInstance().appOpenAttribution.clear();
                for (String key : attributionData.keySet()) {
                    AppsflyerSdk.getInstance().appOpenAttribution.put(key, attributionData.get(key));
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d(TAG, "error onAttributionFailure : " + errorMessage);
            }

        };
        // 深層連結
        appsFlyerLib.subscribeForDeepLink(new DeepLinkListener() {
            @Override
            public void onDeepLinking(@NonNull DeepLinkResult deepLinkResult) {
                DeepLinkResult.Status dlStatus = deepLinkResult.getStatus();
                // Only FOUND falls through to read the link; NOT_FOUND and every other status
                // return early without touching deepLinkObjStr.
                if (dlStatus == DeepLinkResult.Status.FOUND) {
                    Log.d(TAG, "Deep link found");
                } else if (dlStatus == DeepLinkResult.Status.NOT_FOUND) {
                    Log.d(TAG, "Deep link not found");
                    return;
                } else {
                    DeepLinkResult.Error dlError = deepLinkResult.getError();
                    Log.d(TAG, "There was an error getting Deep Link data: " + dlError.toString());
                    return;
                }
                DeepLink deepLinkObj = deepLinkResult.getDeepLink();
                // The toString call doubles as a null check: when getDeepLink gives null it
                // throws, and the catch returns before deepLinkObjStr is set.
                try {
                    Log.d(TAG, "The DeepLink data is: " + deepLinkObj.toString());
                } catch (Exception e) {
                    Log.d(TAG, "DeepLink data came back null");
                    return;
                }
                // Deep link is found - you can check if the Deep Link is Deferred or contains
                // custom payload

                if (deepLinkObj.isDeferred() == true) {
                    Log.d(TAG, "This is a deferred deep link");
                } else {
                    Log.d(TAG, "This is a direct deep link");
                }
                AppsflyerSdk.getInstance().deepLinkObjStr = deepLinkObj.toString();
            }
        });

        // Both init and start read the same dev key from string resources; init is the call that
        // attaches the conversion listener.
        appsFlyerLib.init(context.getString(R.string.af_dev_key), conversionListener, mContext);
        // 初始化AppsFlyer服务
        appsFlyerLib.start(mContext, context.getString(R.string.af_dev_key), new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                // The UID is read only once start reports success; onError leaves afid as it was,
                // which is empty at first.
                AppsflyerSdk.getInstance().afid = AppsFlyerLib.getInstance().getAppsFlyerUID(mContext);
            }

            @Override
            public void onError(int i, @NonNull String s) {
            }
        });
    }

    /**
     * An empty infoJson sends the event with no parameters. Otherwise each top-level key is copied
     * with getString, which turns values into strings, so {"level":3} is sent as level "3". Text
     * that does not parse is sent whole under the key "null".
     */
    public void logEvent(String eventName, String infoJson) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        if (infoJson.equals("") == false) {
            try {
                JSONObject json = new JSONObject(infoJson);
                // JSONObject 转 HashMap
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    eventValue.put(key, json.getString(key));
                }
            } catch (JSONException e) {
                eventValue.put("null", infoJson);
                e.printStackTrace();
            }
        }
        AppsFlyerLib.getInstance().logEvent(mContext, eventName, eventValue);
    }

    public void loginEvent(String type) {
        Map<String, Object> userParameters = new HashMap<String, Object>();
        userParameters.put("login_type", type);
        AppsFlyerLib.getInstance().logEvent(mContext, "af_login", userParameters);
    }

    /**
     * Both values are passed on as the given strings, not converted to numbers.
     */
    public void purchaseEvent(String revenue, String currency) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_revenue", revenue);
        eventValue.put("af_currency", currency);
        AppsFlyerLib.getInstance().logEvent(mContext, "af_purchase", eventValue);
    }

    /**
     * Only records the uid as an event parameter; setting the customer user ID on the library is
     * done by setUserId.
     */
    public void registerEvent(String uid) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_customer_user_id", uid);
        AppsFlyerLib.getInstance().logEvent(mContext, "af_complete_registration", eventValue);
    }

    public void setUserId(String uid) {
        AppsFlyerLib.getInstance().setCustomerUserId(uid);
    }
}
