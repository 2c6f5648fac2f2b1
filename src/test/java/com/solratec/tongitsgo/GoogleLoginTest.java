/*
 * Checks Google sign-in: login starts the sign-in screen under request code 2, and the result
 * handed back through the activity decides what goes to JS.
 */
package com.solratec.tongitsgo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import c.b.a.d.b.a.e.d_2;

import org.junit.Test;

import java.util.Collections;

public class GoogleLoginTest extends AppTest {

    @Test
    public void loginOpensTheSignInScreenAndSendsTheId() {
        GameUtil.myGoogleOnLogin("onLogin");
        // The result below must use this same request code to reach the sign-in handling.
        assertEquals(2, shadowOf(activity).getLastIntentSenderRequest().requestCode);

        // The user picks an account on the sign-in screen.
        shadowOf(activity).callOnActivityResult(2, Activity.RESULT_OK, new Intent().putExtra(d_2.EXTRA_ID, "o'brien@example.org"));
        // The chosen account id is passed to the named callback with its quote escaped.
        assertEquals(Collections.singletonList("onLogin('o\\'brien@example.org');"), evaluated());
        GameUtil.myGoogleLogout();
    }

    @Test
    public void cancelledSignInSendsNothing() {
        GameUtil.myGoogleOnLogin("onLogin");
        // A cancelled result with no data sends nothing.
        shadowOf(activity).callOnActivityResult(2, Activity.RESULT_CANCELED, null);
        assertEquals(Collections.emptyList(), evaluated());
    }
}
