// Stand-in for the AppsFlyer SDK, an ad-attribution service these machines cannot reach: a deep link's
// values; its text is their JSON.
package com.appsflyer.deeplink;

import org.json.JSONObject;

import java.util.Map;

public class DeepLink {
    private final Map<String, String> values;
    private final boolean deferred;

    public DeepLink(Map<String, String> values, boolean deferred) {
        this.values = values;
        this.deferred = deferred;
    }

    public boolean isDeferred() {
        return deferred;
    }

    @Override
    public String toString() {
        return new JSONObject(values).toString();
    }
}
