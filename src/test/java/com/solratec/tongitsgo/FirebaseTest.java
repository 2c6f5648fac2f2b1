/*
 * Checks that the Firebase token is requested only once the Play services package is installed,
 * and that the messaging service logs the messages it receives.
 */
package com.solratec.tongitsgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.google.firebase.messaging.s0;
import com.solratec.tongitsgo.message.MyFirebaseService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

public class FirebaseTest extends AppTest {

    @Test
    public void tokenIsFetchedOnlyWithPlayServices() {
        // The activity started in AppTest ran without the Play services package, so nothing was
        // logged.
        assertEquals(Collections.emptyList(), logged("MyFirebaseService"));

        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(activity.getPackageManager()).installPackage(playServices);
        // A second start, after the package is installed, makes exactly one token request.
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(1, logged("MyFirebaseService").size());
        assertTrue(logged("MyFirebaseService").get(0).startsWith("getToken firbase token :"));
    }

    @Test
    public void messagesAreLogged() {
        MyFirebaseService service = Robolectric.setupService(MyFirebaseService.class);
        service.onMessageReceived(new s0(Collections.singletonMap("room", "7"), "Your turn"));
        // A message with no notification body logs only its data.
        service.onMessageReceived(new s0(Collections.singletonMap("room", "8"), null));
        assertEquals(Arrays.asList("Message data payload: {room=7}", "Message Notification Body: Your turn",
                "Message data payload: {room=8}"), logged("MyFirebaseService"));
    }
}
