// Stand-in for the AppsFlyer SDK, an ad-attribution service these machines cannot reach: an invite link
// built from the OneLink id and the added parameters.
package com.appsflyer.share;

import android.net.Uri;

public class LinkGenerator {
    private final Uri.Builder link;

    LinkGenerator(String oneLinkId) {
        link = new Uri.Builder().scheme("https").authority("app.onelink.me").appendPath(oneLinkId);
    }

    public LinkGenerator addParameter(String key, String value) {
        link.appendQueryParameter(key, value);
        return this;
    }

    public String generateLink() {
        return link.build().toString();
    }
}
