// Stand-in for the AppsFlyer SDK, an ad-attribution service these machines cannot reach: invite links
// from the app's OneLink.
package com.appsflyer.share;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

public class ShareInviteHelper {
    public static LinkGenerator generateInviteUrl(Context context) {
        return new LinkGenerator(AppsFlyerLib.getInstance().appInviteOneLink);
    }
}
