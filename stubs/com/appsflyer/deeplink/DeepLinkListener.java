// Stand-in for the AppsFlyer SDK, an ad-attribution service these machines cannot reach: the deep-link
// listener.
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
