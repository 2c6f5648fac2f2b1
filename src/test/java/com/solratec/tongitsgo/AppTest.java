package com.solratec.tongitsgo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as the device would, and reads what it logged. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AppActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** The messages logged under a tag, in order. */
    protected static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The scripts the game's JS side would have evaluated. */
    protected static List<String> evaluated() {
        return logged("Cocos2dxJavascriptJavaBridge");
    }

    /** Runs what other threads posted to the main thread, for up to the given time. */
    protected static List<String> evaluatedWithin(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; evaluated().isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return evaluated();
    }
}
