/*
 * Checks the AppsFlyer wrapper through GameUtil by calling, by hand, the conversion and deep link
 * listeners that AppsFlyerLib holds. The AppsFlyer log lines and the scripts sent to JS show what
 * reached the SDK and what reached the game.
 */
package com.solratec.tongitsgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AppsflyerTest extends AppTest {

    @Test
    public void uidIsMadeOnceForTheInstall() {
        String uid = GameUtil.myGetAfUID();
        assertFalse(uid.isEmpty());
        // A second activity start must not make a new id; the one from the first start is kept.
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(uid, GameUtil.myGetAfUID());
    }

    @Test
    public void eventsCarryTheirValues() {
        GameUtil.myAfSetUserId("player-9");
        GameUtil.myAfLogEvent("level_up", "{\"lv\":3}");
        // A value that is not JSON is still sent, under a null key, rather than being dropped.
        GameUtil.myAfLogEvent("note", "not json");
        GameUtil.myAfPurchase("1.99", "USD");
        // Each line ends with the customer user id set earlier, so that id stays in place for
        // later events.
        assertEquals("event level_up {lv=3} customer user id player-9", logged("AppsFlyer").get(0));
        assertEquals("event note {null=not json} customer user id player-9", logged("AppsFlyer").get(1));
        // The purchase becomes an af_purchase event whose revenue keeps the price string 1.99.
        assertTrue(logged("AppsFlyer").get(2).startsWith("event af_purchase "));
        assertTrue(logged("AppsFlyer").get(2).contains("af_revenue=1.99"));
    }

    @Test
    public void conversionDataIsEmittedAndReplacedByTheNext() {
        Map<String, Object> first = new HashMap<>();
        first.put("af_status", "Non-organic");
        // The first conversion data goes to JS at once as af_init_success, with the map as JSON
        // text.
        AppsFlyerLib.getInstance().conversionListener.onConversionDataSuccess(first);
        assertEquals(Collections.singletonList("cc.systemEvent.emit('af_init_success','{\"af_status\":\"Non-organic\"}')"),
                evaluated());

        // A later result replaces the stored data instead of merging with it, so af_status is
        // gone.
        AppsFlyerLib.getInstance().conversionListener.onConversionDataSuccess(Collections.singletonMap("campaign", "fiesta"));
        assertEquals("{\"campaign\":\"fiesta\"}", GameUtil.myAfGetConversionData());

        // Open attribution is stored apart from conversion data.
        AppsFlyerLib.getInstance().conversionListener.onAppOpenAttribution(Collections.singletonMap("link", "x"));
        assertEquals("{\"link\":\"x\"}", GameUtil.myAfGetOpenAttribution());
    }

    @Test
    public void foundDeepLinkIsKeptWhenTheNextIsNotFound() {
        DeepLink room = new DeepLink(Collections.singletonMap("deep_link_value", "room7"), true);
        // The found link is stored, and the not-found result that follows, with no link, leaves it
        // in place.
        AppsFlyerLib.getInstance().deepLinkListener.onDeepLinking(new DeepLinkResult(room, null));
        AppsFlyerLib.getInstance().deepLinkListener.onDeepLinking(new DeepLinkResult(null, null));
        assertEquals("{\"deep_link_value\":\"room7\"}", GameUtil.myGetAfDeepLinkObjStr());
    }

    @Test
    public void inviteLinkLeavesOutEmptyParameters() {
        // Values are URL-encoded, so the space becomes %20, and the empty fourth value adds no
        // deep_link_sub2 parameter.
        String link = GameUtil.myAfGetInviteUrl("Ab1c", "room 7", "ref-9", "");
        assertEquals("https://app.onelink.me/Ab1c?deep_link_value=room%207&deep_link_sub1=ref-9", link);
        assertFalse(link.contains("deep_link_sub2"));
    }
}
