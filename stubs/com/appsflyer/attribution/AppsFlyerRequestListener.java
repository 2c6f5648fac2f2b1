// Stand-in for the AppsFlyer SDK, an ad-attribution service these machines cannot reach: the start
// listener.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String error);
}
