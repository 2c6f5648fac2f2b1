/*
 * Checks Facebook login, logout and sharing through GameUtil. The value set with u.setCurrent
 * decides what login sends, while the scripts sent to JS and the LoginManager and ShareDialog logs
 * show the outcome.
 */
package com.solratec.tongitsgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import com.facebook.u;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;

public class FacebookTest extends AppTest {
    /**
     * One hour in milliseconds, added to or taken from the current time to give the third value
     * passed to u.
     */
    private static final long HOUR = 3600_000;

    @After
    public void signOutOfTheDevice() {
        // Cleared after each test so a value set in one test cannot reach the next.
        u.setCurrent(null);
    }

    @Test
    public void loginWithTheDevicesAccount() {
        u.setCurrent(new u("10'2", "EAAB", System.currentTimeMillis() + HOUR));
        GameUtil.myFbOnLogin("onFb");
        // The script joins the first two values with | and escapes the quote in the first.
        assertEquals(Collections.singletonList("onFb('10\\'2|EAAB');"), evaluated());
    }

    @Test
    public void afterLogoutLoginIsAskedFor() {
        u.setCurrent(new u("102", "EAAB", System.currentTimeMillis() + HOUR));
        GameUtil.myFbLogout();
        GameUtil.myFbOnLogin("onFb");
        // After logout nothing goes to JS; a login for public_profile is requested instead.
        assertEquals(Collections.emptyList(), evaluated());
        assertEquals(Collections.singletonList("login asked for [public_profile]"), logged("LoginManager"));
    }

    @Test
    public void expiredTokenSendsNothing() {
        u.setCurrent(new u("102", "EAAB", System.currentTimeMillis() - 1));
        // A third value already in the past leads to nothing being sent.
        GameUtil.myFbOnLogin("onFb");
        assertEquals(Collections.emptyList(), evaluated());
    }

    @Test
    public void shareImageShowsThePhotoWithTheMessage() throws Exception {
        File png = new File(activity.getCacheDir(), "win.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GameUtil.myShareImage(png.getPath(), "I won!");
        // Without the com.facebook.katana package installed, no photo dialog is shown.
        assertEquals("no Facebook app, no photo dialog", Collections.emptyList(), logged("ShareDialog"));

        PackageInfo facebookApp = new PackageInfo();
        facebookApp.packageName = "com.facebook.katana";
        // Once that package is installed, the share shows a dialog with the 4x3 image and the
        // message.
        shadowOf(activity.getPackageManager()).installPackage(facebookApp);
        GameUtil.myShareImage(png.getPath(), "I won!");
        assertEquals(Collections.singletonList("photo 4x3 I won!"), logged("ShareDialog"));

        File text = new File(activity.getCacheDir(), "notes.txt");
        Files.write(text.toPath(), "not an image".getBytes("UTF-8"));
        GameUtil.myShareImage(text.getPath(), "I won!");
        // A file that does not decode as an image adds no dialog, so the count stays at one.
        assertEquals(1, logged("ShareDialog").size());
    }

    @Test
    public void shareLinkShowsTheUrl() {
        // A link share shows its dialog without that package being installed.
        GameUtil.myShareLink("https://example.org/room/7", "Join me");
        assertTrue(logged("ShareDialog").contains("link https://example.org/room/7 Join me"));
    }
}
