/*
 * Checks, on the AppActivity that AppTest starts before each test, what GameUtil's static helpers
 * return or send to the JS side. The areas covered are the device id and its saved copy, manifest,
 * locale and time zone data, SIM and network data, image saving, the clipboard, and the
 * placeholder classes. Scripts sent to JS are read back through evaluated(), which collects the
 * Cocos2dxJavascriptJavaBridge log tag.
 */
package com.solratec.tongitsgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import com.solratec.tongitsgo.placeholder.PlaceholderActivity;
import com.solratec.tongitsgo.placeholder.ScratchHelper;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

public class AppActivityTest extends AppTest {

    /** The start: with -Drobolectric.logging=stdout it shows the app's log. */
    @Test
    public void start() {
        // Both registrations come from the setup in AppTest.startApp.
        assertSame(activity, GameUtil.myActivity);
        assertSame(activity, Cocos2dxHelper.getActivity());
    }

    @Test
    public void deviceIdIsSavedAndReadBack() throws Exception {
        // The returned id is checked only for its form, 32 lowercase hex digits, so this value
        // need not appear in it.
        Settings.System.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        String id = GameUtil.myGetDeviceID();
        assertTrue(id, id.matches("[0-9a-f]{32}"));
        // The first call writes the id to .DEVICES in the cache folder as bare UTF-8 text.
        File saved = new File(activity.getCacheDir(), ".DEVICES");
        assertEquals(id, new String(Files.readAllBytes(saved.toPath()), "UTF-8"));

        // Overwriting the file shows that a saved id wins: the next call returns the file's text
        // as is, even though it is not 32 hex digits.
        Files.write(saved.toPath(), "from-an-earlier-run".getBytes("UTF-8"));
        assertEquals("from-an-earlier-run", GameUtil.myGetDeviceID());
    }

    @Test
    public void appInfoComesFromTheManifest() {
        // The package name equals the app's Java package.
        assertEquals("com.solratec.tongitsgo", GameUtil.myGetPackageName());
        assertEquals("1", GameUtil.myGetAppVersion());
        assertEquals("1", GameUtil.myGetChannelId());
    }

    @Test
    public void localeAndTimeZoneFollowTheDevice() {
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        // These are JVM-wide defaults, so the finally block restores them for later tests.
        try {
            Locale.setDefault(Locale.GERMANY);
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Manila"));
            // The country comes back as a display name in the default locale's language, not as
            // the code DE.
            assertEquals("Deutschland", GameUtil.myGetCountry());
            assertEquals("de", GameUtil.myGetLanguage());
            // The time zone is returned as its ID, not as an offset.
            assertEquals("Asia/Manila", GameUtil.myGetTimeZone());
        } finally {
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void simCardInfo() throws Exception {
        TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
        // The SIM and network values all differ, so a mix-up between the two sources would show
        // under the JSON keys checked below.
        shadowOf(telephony).setSimOperatorName("Smart");
        shadowOf(telephony).setSimCountryIso("ph");
        shadowOf(telephony).setNetworkOperatorName("Globe");
        shadowOf(telephony).setNetworkCountryIso("sg");
        JSONObject info = new JSONObject(GameUtil.myGetSimCardInfo());
        assertEquals("Smart", info.getString("simOperatorName"));
        assertEquals("ph", info.getString("simCountryIso"));
        assertEquals("Globe", info.getString("networkOperatorName"));
        assertEquals("sg", info.getString("networkCountryIso"));
    }

    @Test
    public void netIpOnWifiAndWithoutNetwork() throws Exception {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Wi-Fi is marked active and connected, and the Wi-Fi connection info carries the address
        // expected back.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("10.20.30.40"));
        shadowOf(activity.getApplicationContext().getSystemService(WifiManager.class)).setConnectionInfo(wifiInfo);
        assertEquals("10.20.30.40", GameUtil.myGetNetIP());

        // With no active network the result is an empty string, not null.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("", GameUtil.myGetNetIP());
    }

    @Test
    public void saveImage() throws Exception {
        File png = new File(activity.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 4x3 PNG is written so the save has an image it can decode.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowContentResolver mediaStore = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Captures the bytes written for the first inserted image row, id 1; the save must write
        // to that URI for them to be caught.
        mediaStore.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), written);
        GameUtil.mySaveImg(png.getPath());
        // Success is reported by emitting nativeErrMsg, the same event the failure case uses.
        assertEquals(Collections.singletonList("cc.systemEvent.emit('nativeErrMsg','Successfully saved!')"), evaluated());
        assertEquals("image/png", mediaStore.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.MIME_TYPE));
        // Bytes 1 to 3 of a PNG file are the ASCII letters PNG, so this shows a PNG went out
        // through the media store.
        assertEquals("PNG", new String(written.toByteArray(), 1, 3, "US-ASCII"));

        // Clears the log so evaluated() shows only the message from the second save.
        ShadowLog.clear();
        File text = new File(activity.getCacheDir(), "notes.txt");
        Files.write(text.toPath(), "not an image".getBytes("UTF-8"));
        // A file that does not decode as an image gives "Save failed!" instead.
        GameUtil.mySaveImg(text.getPath());
        assertEquals(Collections.singletonList("cc.systemEvent.emit('nativeErrMsg','Save failed!')"), evaluated());
    }

    @Test
    public void clipboardIsReadOnce() {
        // The single quotes show that text is escaped as \' inside the tsGetCopyText script.
        GameUtil.myCopyStrToClipboard("room 'A'");
        GameUtil.getClipboardStr();
        assertEquals(Collections.singletonList("tsGetCopyText('room \\'A\\'');"), evaluated());
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // After being read, the clipboard holds an empty string, so the same text is not handed to
        // JS a second time.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void placeholderShowsItsLayout() {
        // The layout shown puts exactly one child under the content view.
        PlaceholderActivity placeholder = Robolectric.buildActivity(PlaceholderActivity.class).setup().get();
        ViewGroup content = placeholder.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void helpersPrintHello() {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output is captured with autoflush and always restored in finally, so a failure cannot
        // leave System.out redirected.
        System.setOut(new PrintStream(out, true));
        try {
            PlaceholderActivity.printHello1(null);
            ScratchHelper.printHello1(null);
        } finally {
            System.setOut(console);
        }
        // Each helper prints Hello on its own line, even with a null argument.
        assertEquals("Hello" + System.lineSeparator() + "Hello" + System.lineSeparator(), out.toString());
    }
}
