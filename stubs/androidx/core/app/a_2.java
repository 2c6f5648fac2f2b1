// Stand-in for AndroidX core's shrunk name of ActivityCompat.startIntentSenderForResult: it hands
// on to the real ActivityCompat.
package androidx.core.app;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public class a_2 {

    public static void n(Activity activity, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask,
                         int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        ActivityCompat.startIntentSenderForResult(activity, intent, requestCode, fillInIntent, flagsMask, flagsValues,
                extraFlags, options);
    }
}
